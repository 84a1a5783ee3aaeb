// Stand-in for the app's server: a small working server on 127.0.0.1 that speaks the app's protocol
// (plain and encrypted calls, the SSE chat stream), keeps its state in memory while it runs and seeds
// its AIs, scenes and configuration from stubs/server/seed.json. The chat reply is a plain stand-in
// for a language model, built from the request.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

typealias Json = Map<String, Any?>

class ApiError(val code: Int, message: String) : Exception(message)

class User(val id: String, val showUserId: String, val token: String, val oaid: String, val umiId: String,
           var nickname: String, val avatarUrl: String, val login: Json, var memberType: String? = null, var memberCount: Int = 0)
class AppRecord(val id: String, val userId: String?, val openTime: Long, var closeTime: Long? = null)
/** remainTimes: the scene's turns left (n/30); replies: the turns the chat may still take before an unlock. */
class Chat(val id: String, val userId: String, val sceneId: String, val aiIds: List<String>, var remainTimes: Int, var updateTime: Long,
           var replies: Int)
class ChatRecord(val id: String, val chatId: String, val userId: String, val aiId: String, val userQuestion: String,
                 var aiAnswer: String, var updateTime: Long)
class Unlock(val id: String, val userId: String, val aiAdConfigId: String, val unlockType: String, val groupId: String,
             val unlockScene: String, val chatId: String?)
/** One stored request of a user (feedback, behaviour, ad record, error log, VIP order ...): its body as sent. */
class Entry(val id: String, val userId: String?, val body: Json) {
    operator fun get(key: String) = body[key]
}

class StubServer(seedPath: String = "stubs/server/seed.json") {
    companion object {
        @Volatile var current: StubServer? = null
        private val PLAIN = setOf("system/openApp", "content/aiIntimacy/getAiIntimacy", "content/aiVip/gradeList",
            "system/loadingInitialSystemInfo", "system/getAllConfiguration", "system/versionUpdate",
            "user/loginValidAndUmid", "userInfo/detail", "ai/chat/completions")
        private const val SPLIT = "------------分割线--------------"
    }

    val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    @Suppress("UNCHECKED_CAST")
    val seed: Json = gson.fromJson(File(seedPath).readText(), Map::class.java) as Json
    private val crypto = StubCrypto(seed.s("privateKey"))
    private val ids = AtomicLong(1000)
    private var http: HttpServer? = null
    var baseUrl = ""; private set

    // ---- state kept while the server runs (tests read it through StubServer.current) ----
    val users = CopyOnWriteArrayList<User>()
    val appRecords = CopyOnWriteArrayList<AppRecord>()
    val chats = CopyOnWriteArrayList<Chat>()
    val records = CopyOnWriteArrayList<ChatRecord>()
    val unlocks = CopyOnWriteArrayList<Unlock>()
    val feedback = CopyOnWriteArrayList<Entry>()
    val behaviours = CopyOnWriteArrayList<Entry>()
    val adRecords = CopyOnWriteArrayList<Entry>()     // AD/adInfo and AD/syncAdRecord bodies
    val errorLogs = CopyOnWriteArrayList<Entry>()
    val vipOrders = CopyOnWriteArrayList<Entry>()
    /** intimacy per "userId|aiId" */
    val intimacy = ConcurrentHashMap<String, Int>()
    /** exclusive call name per "userId|aiId" */
    val callNames = ConcurrentHashMap<String, String>()

    @Suppress("UNCHECKED_CAST") val ais: List<Json> get() = seed["ais"] as List<Json>
    @Suppress("UNCHECKED_CAST") val scenes: List<Json> get() = seed["scenes"] as List<Json>
    @Suppress("UNCHECKED_CAST") private fun obj(key: String) = seed[key] as Json
    val remainTimes get() = seed.n("remainTimes", 30)
    val freeReplies get() = seed.n("freeReplies", 10)

    fun start(port: Int = 0): StubServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.createContext("/api/") { ex ->
            ex.use { try { handle(it) } catch (e: Exception) { e.printStackTrace(); reply(it, mapOf("code" to 500, "message" to e.toString()), 500) } }
        }
        server.createContext("/static/") { ex -> ex.use { image(it) } }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/api/"
        current = this
        return this
    }

    private fun nextId() = ids.incrementAndGet().toString()
    private fun now() = System.currentTimeMillis()
    private fun time(t: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(t))
    private fun url(file: String) = baseUrl.removeSuffix("api/") + "static/" + file

    // ---- transport ----

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val route = path.removePrefix("/api/")
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body: Json = parse(text)
        val user = users.firstOrNull { it.token.isNotEmpty() && it.token == ex.requestHeaders.getFirst("token") }
        if (route == "ai/chat/completions") return chat(ex, body, user)
        if (route.startsWith("content/aiAdConfig/") && ex.requestMethod == "GET") {
            return reply(ex, call { aiDetail(route.substringAfterLast('/'), user) })
        }
        if (route in PLAIN) return reply(ex, call { route(route, body, user) })
        val sealed = try {
            crypto.open(body, path)
        } catch (e: Exception) {
            return reply(ex, mapOf("code" to 400, "message" to "请求解密失败"))
        }
        val answer = call { route(route, parse(sealed.plain), user) }
        reply(ex, crypto.seal(sealed, gson.toJson(answer)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun parse(text: String): Json =
        if (text.isBlank()) emptyMap() else (gson.fromJson(text, Map::class.java) as Json? ?: emptyMap())

    private fun call(block: () -> Any?): Json = try {
        mapOf("code" to 200, "message" to "success", "data" to synchronized(this) { block() })
    } catch (e: ApiError) {
        mapOf("code" to e.code, "message" to e.message)
    }

    private fun reply(ex: HttpExchange, body: Any, status: Int = 200) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** Placeholder art for the seed's avatars and scene pictures: one solid colour per name. */
    private fun image(ex: HttpExchange) {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().run { color = Color(ex.requestURI.path.hashCode() or 0x404040); fillRect(0, 0, 64, 64) }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        ex.responseHeaders.set("Content-Type", "image/png")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    // ---- endpoints ----

    private fun route(route: String, b: Json, u: User?): Any? = when (route) {
        "system/openApp" -> AppRecord(nextId(), u?.id, now()).also { appRecords += it }.id
        "system/closeApp" -> (appRecords.firstOrNull { it.id == b.s("recordsId") } ?: throw ApiError(400, "打开记录不存在"))
            .also { it.closeTime = now() }.id
        "system/getAllConfiguration" -> obj("config")
        "system/loadingInitialSystemInfo" -> obj("config")["sys"]
        "system/versionUpdate" -> obj("version").let { v ->
            if (b.n("versionCode") >= v.n("versionCode")) v + mapOf("versionCode" to b.s("versionCode"),
                "versionNumber" to b.s("versionNumber"), "downloadUrl" to "", "forceUpdate" to false) else v
        }
        "system/submitUserFeedback" -> store(feedback, me(u), b).let { true }
        "system/behaviorAdd" -> store(behaviours, u, b).let { true }
        "system/uploadUserErrorLogs" -> store(errorLogs, u, b).id
        "AD/adInfo", "AD/syncAdRecord" -> store(adRecords, u, b + ("route" to route)).id
        "content/aiVip/gradeList" -> mapOf("list" to seed["vipGrades"])
        "content/aiVip/add" -> vipAdd(me(u), b)
        "content/aiVip/addMemberCount" -> me(u).let { it.memberCount++; true }
        "content/aiIntimacy/getAiIntimacy" -> obj("intimacyConfig")
        "login/new/login", "user/login" -> login(b)
        "user/loginValidAndUmid" -> mapOf("valid" to (u != null), "umid" to u?.umiId)
        "user/findUserInfo" -> me(u).let { mapOf("showUserId" to it.showUserId, "nickname" to it.nickname,
            "avatarUrl" to it.avatarUrl, "deviceVal" to it.oaid.ifEmpty { it.umiId }, "riskStatus" to "0") }
        "userInfo/update" -> me(u).let { it.nickname = b.s("userNickname").ifBlank { throw ApiError(400, "昵称不能为空") }; true }
        "userInfo/detail" -> me(u).let { mapOf("showUserId" to it.showUserId, "userNickname" to it.nickname,
            "avatarUrl" to it.avatarUrl, "memberType" to it.memberType, "memberCount" to it.memberCount) }
        "content/aiIntimacy/getUndoneCount" -> undone(me(u), ai(b.s("aiId")))
        "content/aiIntimacy/add" -> intimacyAdd(me(u), ai(b.s("aiId")), b.s("intimacyType"))
        "content/aiAdConfig/page" -> page(ais.filter { it.n("gender") == b.n("gender") &&
            (b.s("type").isBlank() || it.s("type") == b.s("type")) }.map { aiJson(it, u) }, b.n("current"), b.n("size"))
        "content/aiAdConfig/celebrityHall" -> page(ais.filter { it["celebrity"] == true && it.n("gender") == b.n("gender") &&
            it.s("aiName").contains(b.s("aiName")) }.map { aiJson(it, u) }, b.n("current"), b.n("size"))
        "content/aiAdConfig/intimacy/list" -> b.s("celebrity").let { c -> ais.filter { it.n("gender") == b.n("gender") &&
            (c.isBlank() || (it["celebrity"] == true) == (c == "1" || c == "true")) }.map { aiJson(it, u) } }
        "content/aiAdConfig/ranking" -> mapOf("records" to ranking(u, b.n("gender")).filter { b.s("aiId").isBlank() || it["aiId"] == b.s("aiId") })
        "content/aiRanking/detail" -> ranking(me(u), ai(b.s("aiId")).n("gender")).first { it["aiId"] == b.s("aiId") }
        "content/aiRanking/exclusiveCallName/save" -> me(u).let { callNames["${it.id}|${ai(b.s("aiId")).s("id")}"] = b.s("exclusiveCallName"); true }
        "content/aiScene/list" -> page(scenes.filter { it.n("gender") == b.n("gender") &&
            (b.s("sceneType").isBlank() || it.s("sceneType") == b.s("sceneType")) }.map { sceneJson(it) }, b.n("current"), b.n("size"))
        "content/aiChat/add" -> chatAdd(me(u), b.s("sceneId"), b.s("aiId"))
        "content/aiChat/detail" -> chatOf(me(u), b.s("id")).let { mapOf("id" to it.id, "remainTimes" to it.remainTimes) }
        "aiChatConsumptionRecord/getAiHistoryInfo" -> history(me(u), b)
        "aiChatConsumptionRecord/lastMessage/page" -> lastMessages(me(u), b)
        "content/aiAdUnlockDetail/add" -> unlock(me(u), b)
        "content/aiAdUnlockDetail/isUnlocked" -> me(u).let { user ->
            unlocks.any { it.userId == user.id && (it.id == b.s("id") || it.aiAdConfigId == b.s("id")) } }
        else -> throw ApiError(404, "接口不存在: $route")
    }

    private fun me(u: User?) = u ?: throw ApiError(401, "请先登录")
    private fun store(list: MutableList<Entry>, u: User?, b: Json) = Entry(nextId(), u?.id, b).also { list += it }
    private fun ai(id: String) = ais.firstOrNull { it.s("id") == id } ?: throw ApiError(400, "AI不存在: $id")
    private fun level(u: User?, aiId: String) = intimacy["${u?.id}|$aiId"] ?: 0

    /** The user of this device (oaid or umiId); a device without either gets a new user. */
    private fun login(b: Json): Json {
        val oaid = b.s("oaid"); val umiId = b.s("umiId")
        val user = users.firstOrNull { (oaid.isNotBlank() && it.oaid == oaid) || (umiId.isNotBlank() && it.umiId == umiId) }
            ?: nextId().let { id -> User(id, "8$id", "tk-$id-${now()}", oaid, umiId, "用户$id", url("user_$id.png"), b).also { users += it } }
        return mapOf("token" to user.token, "riskId" to "risk-${user.id}", "riskStatus" to "0")
    }

    private fun vipAdd(u: User, b: Json): Json {
        @Suppress("UNCHECKED_CAST") val grades = seed["vipGrades"] as List<Json>
        if (grades.none { it.s("memberType") == b.s("memberType") }) throw ApiError(400, "会员类型不存在")
        // The order stays unpaid: no payment is taken here, so no membership is granted.
        val order = store(vipOrders, u, b)
        return mapOf("orderId" to order.id, "memberType" to b.s("memberType"))
    }

    private fun aiDetail(id: String, u: User?) = aiJson(ai(id), u)

    private fun aiJson(a: Json, u: User?) = mapOf("id" to a.s("id"), "aiName" to a.s("aiName"), "avatar" to url(a.s("avatar")),
        "introduction" to a.s("introduction"), "prompt" to a.s("prompt"), "label" to a.s("label"), "gender" to a.n("gender"),
        "intimacy" to (u?.let { level(it, a.s("id")) } ?: 0),
        "isUnlocked" to (u != null && unlocks.any { it.userId == u.id && a.s("id") in it.aiAdConfigId.split(",") }))

    private fun sceneJson(s: Json): Json {
        @Suppress("UNCHECKED_CAST") val aiIds = s["aiIds"] as List<String>
        return mapOf("id" to s.s("id"), "sceneName" to s.s("sceneName"), "sceneDescription" to s.s("sceneDescription"),
            "chats" to aiIds.map { ai(it) }.map { mapOf("aiId" to it.s("id"), "aiName" to it.s("aiName"),
                "avatar" to url(it.s("avatar")), "introduction" to it.s("introduction"), "prompt" to it.s("prompt")) },
            "sceneBg" to url(s.s("sceneBg")), "sceneIcon" to url(s.s("sceneIcon")), "sceneType" to s.s("sceneType"),
            "continueChatPopup" to s.s("continueChatPopup"), "hot" to s["hot"], "createTime" to s.s("createTime"),
            "chatCount" to chats.count { it.sceneId == s.s("id") })
    }

    private fun page(list: List<Any?>, current: Int, size: Int): Json {
        val c = current.coerceAtLeast(1); val n = if (size > 0) size else 10
        return mapOf("records" to list.drop((c - 1) * n).take(n), "total" to list.size, "current" to c, "size" to n)
    }

    /** AIs of a gender ranked by the user's intimacy, then by the seed's ranking value. */
    private fun ranking(u: User?, gender: Int) = ais.filter { it.n("gender") == gender }
        .sortedWith(compareByDescending<Json> { level(u, it.s("id")) }.thenByDescending { it.n("rankingValue") })
        .mapIndexed { i, a -> mapOf("aiId" to a.s("id"), "aiName" to a.s("aiName"), "avatar" to url(a.s("avatar")),
            "intimacy" to level(u, a.s("id")), "ranking" to i + 1, "exclusiveCallName" to callNames["${u?.id}|${a.s("id")}"]) }

    private fun intimacyAdd(u: User, a: Json, type: String): Json {
        val cfg = obj("intimacyConfig")
        val add = if (type == "unlock" || type == "2") cfg.n("unlockIntimacy") else cfg.n("chatIntimacy")
        val key = "${u.id}|${a.s("id")}"
        val before = intimacy[key] ?: 0
        intimacy[key] = (before + add).coerceAtMost(cfg.n("maxIntimacy", 100))
        return mapOf("aiId" to a.s("id"), "intimacy" to intimacy[key], "addIntimacy" to intimacy[key]!! - before) + undone(u, a)
    }

    private fun undone(u: User, a: Json): Json {
        val cfg = obj("intimacyConfig")
        val left = cfg.n("maxIntimacy", 100) - level(u, a.s("id"))
        val step = cfg.n("chatIntimacy", 1).coerceAtLeast(1)
        return mapOf("aiId" to a.s("id"), "intimacy" to level(u, a.s("id")), "addIntimacy" to 0, "undoneCount" to (left + step - 1) / step)
    }

    /** The user's open chat of this scene with these AIs, or a new one with the scene's full count and the free replies. */
    private fun chatAdd(u: User, sceneId: String, aiId: String): Json {
        val scene = scenes.firstOrNull { it.s("id") == sceneId } ?: throw ApiError(400, "场景不存在")
        val aiIds = aiId.split(",").map { ai(it.trim()).s("id") }
        if (aiIds != scene["aiIds"]) throw ApiError(400, "场景中没有该角色")
        val chat = chats.lastOrNull { it.userId == u.id && it.sceneId == sceneId && it.remainTimes > 0 }
            ?: Chat(nextId(), u.id, sceneId, aiIds, remainTimes, now(), freeReplies).also { chats += it }
        return mapOf("id" to chat.id, "recordId" to "", "sceneId" to sceneId, "aiId" to aiIds.joinToString(","))
    }

    private fun chatOf(u: User, id: String) = chats.firstOrNull { it.id == id && it.userId == u.id } ?: throw ApiError(400, "聊天不存在")

    private fun history(u: User, b: Json): Json {
        val list = records.filter { it.userId == u.id &&
            if (b.s("chatId").isNotBlank()) it.chatId == b.s("chatId") else b.s("aiId").isBlank() || it.aiId == b.s("aiId") }
            .sortedByDescending { it.updateTime }.map { mapOf("userQuestion" to it.userQuestion, "aiAnswer" to it.aiAnswer) }
        return page(list, b.n("pageNum"), b.n("pageSize")).let { mapOf("records" to it["records"], "total" to it["total"]) }
    }

    /** One row per chat of the user that has a reply: its latest record, newest chat first. */
    private fun lastMessages(u: User, b: Json): Json {
        val rows = chats.filter { it.userId == u.id }.mapNotNull { c ->
            records.filter { it.chatId == c.id }.maxByOrNull { it.updateTime }?.let { r ->
                val names = c.aiIds.map { ai(it) }
                mapOf("summary" to r.aiAnswer.substringAfterLast(SPLIT).trim().ifEmpty { r.userQuestion }, "recordId" to r.id,
                    "chatId" to c.id, "aiId" to c.aiIds.joinToString(","), "aiName" to names.joinToString("、") { it.s("aiName") },
                    "avatar" to url(names.first().s("avatar")), "updateTime" to time(r.updateTime), "t" to r.updateTime)
            }
        }.sortedByDescending { it["t"] as Long }.map { it - "t" }
        return page(rows, b.n("pageNum"), b.n("pageSize"))
    }

    /** A watched ad unlocks more replies for the user's latest chat with these AIs; the scene's count stays. */
    private fun unlock(u: User, b: Json): Boolean {
        val aiIds = b.s("aiAdConfigId").split(",").map { ai(it.trim()).s("id") }
        val chat = chats.lastOrNull { it.userId == u.id && it.aiIds == aiIds }
        chat?.let { it.replies += seed.n("unlockTimes", 10) }
        unlocks += Unlock(nextId(), u.id, aiIds.joinToString(","), b.s("unlockType"), b.s("groupId"), b.s("unlockScene"), chat?.id)
        return true
    }

    // ---- ai/chat/completions: a plain stand-in for the language model, streamed as SSE ----

    @Suppress("UNCHECKED_CAST")
    private fun chat(ex: HttpExchange, b: Json, u: User?) {
        val question = (b["messages"] as? List<Json>).orEmpty().lastOrNull { it.s("role") == "user" }?.s("content").orEmpty()
        var reply = ""
        val head = call {
            val user = me(u)
            val a = ai(b.s("aiAdConfigId"))
            val chat = chatOf(user, b.s("chatId"))
            if (a.s("id") !in chat.aiIds) throw ApiError(400, "聊天中没有该角色")
            @Suppress("UNCHECKED_CAST") val words = seed["blockedWords"] as List<String>
            words.firstOrNull { question.contains(it) }?.let { throw ApiError(602, "消息包含敏感词：$it") }
            val three = chat.aiIds.size > 1
            val record = if (b.s("recordId").isBlank()) {
                if (chat.remainTimes <= 0 || chat.replies <= 0) throw ApiError(601, "回复次数不足")
                chat.remainTimes--; chat.replies--
                ChatRecord(nextId(), chat.id, user.id, a.s("id"), question, "", now()).also { records += it }
            } else {
                records.firstOrNull { it.id == b.s("recordId") && it.chatId == chat.id } ?: throw ApiError(400, "记录不存在")
            }
            val asked = record.userQuestion.replace(Regex("P[01]$"), "")
            reply = "我是${a.s("aiName")}，你说的是「$asked」，我记住啦。"
            val stored = if (three) "【${a.s("aiName")}】$reply" else reply
            record.aiAnswer = if (record.aiAnswer.isEmpty()) stored else "${record.aiAnswer}\n$SPLIT\n$stored"
            record.updateTime = now(); chat.updateTime = record.updateTime
            intimacyAdd(user, a, "chat")
            mapOf("recordId" to record.id, "chatId" to chat.id)
        }
        if (head["code"] != 200) return reply(ex, head)
        ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        fun send(s: String) { out.write(s.toByteArray(Charsets.UTF_8)); out.flush() }
        send("event: chat_record\ndata: ${gson.toJson(head["data"])}\n\n")
        reply.chunked((reply.length + 2) / 3).forEach { part ->
            Thread.sleep(20)
            send("data: ${gson.toJson(mapOf("choices" to listOf(mapOf("delta" to mapOf("content" to part)))))}\n\n")
        }
        send("data: [DONE]\n\n")
    }
}

/** A value of a parsed JSON map as text ("" when absent; whole numbers without ".0"). */
fun Json.s(key: String): String = when (val v = this[key]) {
    null -> ""
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun Json.n(key: String, default: Int = 0): Int = s(key).toDoubleOrNull()?.toInt() ?: default

/** Starts the stand-in server on the given port (default 8080) and prints its base URL. */
fun main(args: Array<String>) {
    val server = StubServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println(server.baseUrl)
}
