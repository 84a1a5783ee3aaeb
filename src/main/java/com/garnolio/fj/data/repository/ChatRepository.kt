/*
 * Chat data access for an AI companion feature. Most calls follow the same path: a plain map is
 * encrypted for one endpoint path, sent through requestIO and handleResult, decrypted with the
 * same encrypt result and path, parsed by Gson into a BaseResponse envelope, and checked by
 * checkResponse. getAiAdConfig skips encryption and uses the body Retrofit already parsed.
 * chatCompletions instead returns a cold Flow that drops failed exchanges from the history, posts
 * a streaming request and reads server-sent events line by line on the IO dispatcher, emitting ids
 * and text chunks as they arrive.
 */
package com.garnolio.fj.data.repository

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnolio.fj.common.base.BaseRepository
import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.common.utils.DecryptUtils
import com.garnolio.fj.common.utils.EncryptionUtils
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.data.api.ChatApiService
import com.garnolio.fj.data.api.ChatCompletionsRequest
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.data.api.config.RetrofitConfig
import com.garnolio.fj.data.exception.ApiException
import com.garnolio.fj.data.model.remote.chat.AIDetailsData
import com.garnolio.fj.data.model.remote.chat.ChatCountData
import com.garnolio.fj.data.model.remote.chat.ChatRecordData
import com.garnolio.fj.data.model.remote.chat.ChatRoomData
import com.garnolio.fj.data.model.remote.chat.IntimacyAddData
import com.garnolio.fj.data.model.remote.chat.LastRecordData
import com.garnolio.fj.data.model.remote.user.AIHistoryData

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no per-call state, so one instance can serve concurrent calls. The service and Gson
 * instance are shared by all methods.
 */
class ChatRepository : BaseRepository() {

    /**
     * Built on first use, so the Retrofit service is not created until some method needs it.
     */
    private val chatApiService: ChatApiService by lazy {
        RetrofitConfig.createService(ChatApiService::class.java)
    }

    /**
     * Reused for every decrypted envelope, and the TypeToken passed at each call site picks the
     * target type.
     */
    private val gson = Gson()

    /**
     * The empty-string defaults are still put in the map, so the server gets the keys with empty
     * values rather than missing keys.
     */
    suspend fun getAiHistoryInfo(pageNum: Int, pageSize: Int, aiId: String = "", chatId: String = ""): AIHistoryData {
        val plainBody = mapOf("pageNum" to pageNum, "pageSize" to pageSize, "aiId" to aiId, "chatId" to chatId)
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        // The path given here must be the same one later given to getRealBody together with
        // encryptResult, or the response cannot be matched to this request's encryption.
        val encryptResult = EncryptionUtils.encrypt("/api/aiChatConsumptionRecord/getAiHistoryInfo", plainBody)
        val responseBody = handleResult(requestIO { chatApiService.getAiHistoryInfo(encryptResult.requestBody) })
        // A null body becomes an empty string, which is still handed to getRealBody and then to
        // Gson.
        val encryptedResponse = responseBody.body()?.string() ?: ""
        val decryptedJson =
            DecryptUtils.getRealBody(encryptedResponse, encryptResult, "/api/aiChatConsumptionRecord/getAiHistoryInfo")
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // BaseResponse<AIHistoryData> and not an erased BaseResponse holding maps.
        val typeToken = object : TypeToken<BaseResponse<AIHistoryData>>() {}.type
        val decryptedResponse: BaseResponse<AIHistoryData> = gson.fromJson(decryptedJson, typeToken)
        // The HTTP code and message come from the raw response, while the business payload comes
        // from the decrypted envelope.
        return checkResponse(responseBody.code(), responseBody.message(), decryptedResponse)
    }

    /**
     * The id goes straight to the service unencrypted, and response.body() is the object Retrofit
     * already parsed, so no DecryptUtils step happens here.
     */
    suspend fun getAiAdConfig(id: String): AIDetailsData {
        val response = handleResult(requestIO { chatApiService.getAiAdConfig(id) })
        return checkResponse(response.code(), response.message(), response.body())
    }

    /**
     * The server's Boolean data field is returned as the result of checkResponse.
     */
    suspend fun exclusiveCallNameSave(aiId: String, exclusiveCallName: String): Boolean {
        val plainBody = mapOf(
            "aiId" to aiId,
            "exclusiveCallName" to exclusiveCallName
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        val encryptResult = EncryptionUtils.encrypt("/api/content/aiRanking/exclusiveCallName/save", plainBody)
        val responseBody = handleResult(requestIO { chatApiService.exclusiveCallNameSave(encryptResult.requestBody) })
        val encryptedResponse = responseBody.body()?.string() ?: ""
        val decryptedJson =
            DecryptUtils.getRealBody(encryptedResponse, encryptResult, "/api/content/aiRanking/exclusiveCallName/save")
        val typeToken = object : TypeToken<BaseResponse<Boolean>>() {}.type
        val decryptedResponse: BaseResponse<Boolean> = gson.fromJson(decryptedJson, typeToken)
        return checkResponse(responseBody.code(), responseBody.message(), decryptedResponse)
    }

    /**
     * Same encrypted round trip as above, with the scene and AI ids as the only body fields.
     */
    suspend fun aiChatAdd(sceneId: String, aiId: String): ChatRoomData {
        val plainBody = mapOf(
            "sceneId" to sceneId,
            "aiId" to aiId
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        val encryptResult = EncryptionUtils.encrypt("/api/content/aiChat/add", plainBody)
        val responseBody = handleResult(requestIO { chatApiService.aiChatAdd(encryptResult.requestBody) })
        val encryptedResponse = responseBody.body()?.string() ?: ""
        val decryptedJson =
            DecryptUtils.getRealBody(encryptedResponse, encryptResult, "/api/content/aiChat/add")
        val typeToken = object : TypeToken<BaseResponse<ChatRoomData>>() {}.type
        val decryptedResponse: BaseResponse<ChatRoomData> = gson.fromJson(decryptedJson, typeToken)
        return checkResponse(responseBody.code(), responseBody.message(), decryptedResponse)
    }

    suspend fun aiIntimacyAdd(aiId: String, intimacyType: String): IntimacyAddData {
        // 定义要发送的数据结构
        val plainBody = mapOf(
            "aiId" to aiId,
            "intimacyType" to intimacyType
        )

        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")

        // 加密请求体
        val encryptResult = EncryptionUtils.encrypt("/api/content/aiIntimacy/add", plainBody)
        // handleResult wraps the requestIO call, so its handling of a failed call applies before
        // any decryption starts.
        val responseBody = handleResult(requestIO { chatApiService.aiIntimacyAdd(encryptResult.requestBody) })
        val encryptedResponse = responseBody.body()?.string() ?: ""
        val decryptedJson = DecryptUtils.getRealBody(encryptedResponse, encryptResult, "/api/content/aiIntimacy/add")
        val typeToken = object : TypeToken<BaseResponse<IntimacyAddData>>() {}.type
        val decryptedResponse: BaseResponse<IntimacyAddData> = gson.fromJson(decryptedJson, typeToken)
        return checkResponse(responseBody.code(), responseBody.message(), decryptedResponse)
    }


    /**
     * Only the paging fields are sent, so the result is not filtered by AI or chat.
     */
    suspend fun lastMessagePage(pageNum: Int, pageSize: Int): LastRecordData {
        val plainBody = mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        val encryptResult = EncryptionUtils.encrypt("/api/aiChatConsumptionRecord/lastMessage/page", plainBody)
        val responseBody = handleResult(requestIO { chatApiService.lastMessagePage(encryptResult.requestBody) })
        val encryptedResponse = responseBody.body()?.string() ?: ""
        val decryptedJson =
            DecryptUtils.getRealBody(encryptedResponse, encryptResult, "/api/aiChatConsumptionRecord/lastMessage/page")
        val typeToken = object : TypeToken<BaseResponse<LastRecordData>>() {}.type
        val decryptedResponse: BaseResponse<LastRecordData> = gson.fromJson(decryptedJson, typeToken)
        return checkResponse(responseBody.code(), responseBody.message(), decryptedResponse)
    }

    /**
     * A single id key is encrypted, and the decrypted data is parsed as ChatCountData.
     */
    suspend fun aiChatDetail(id: String): ChatCountData {
        val plainBody = mapOf("id" to id)
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        val encryptResult = EncryptionUtils.encrypt("/api/content/aiChat/detail", plainBody)
        val responseBody = handleResult(requestIO { chatApiService.aiChatDetail(encryptResult.requestBody) })
        val encryptedResponse = responseBody.body()?.string() ?: ""
        val decryptedJson = DecryptUtils.getRealBody(encryptedResponse, encryptResult, "/api/content/aiChat/detail")
        val typeToken = object : TypeToken<BaseResponse<ChatCountData>>() {}.type
        val decryptedResponse: BaseResponse<ChatCountData> = gson.fromJson(decryptedJson, typeToken)
        return checkResponse(responseBody.code(), responseBody.message(), decryptedResponse)
    }


    /**
     * 流式调用聊天补全接口，返回ChatRecordData对象
     */
    fun chatCompletions(
        aiAdConfigId: String,
        messages: List<MessageListRequest>,
        chatId: String = "",
        recordId: String = "",
        chatScene: String
    ): Flow<ChatRecordData> = flow {
        // 处理messages累积逻辑，去掉异常消息
        // Indices are collected first and removed in one pass, so removing a pair does not shift
        // the positions still being checked.
        val messagesToRemove = mutableSetOf<Int>()
        // An assistant message whose content is exactly one of these strings marks an exchange
        // that failed. That reply and the message just before it are both left out of the request.
        val badContents = setOf(
            "好像出了一点点问题，再试一次吧",
            "回复次数不足"
        )
        // Example: [user A, assistant bad, user B] marks indices 1 and 0, leaving [user B]. A bad
        // reply at index 0 marks only itself.
        for (i in messages.indices) {
            val msg = messages[i]
            if (msg.role == "assistant" && msg.content in badContents) {
                messagesToRemove.add(i)
                if (i > 0) {
                    messagesToRemove.add(i - 1)
                }
            }
        }
        // Because the indices are kept in a set, two overlapping marks, as with two bad replies in
        // a row, remove each message once.
        val filteredMessages = messages.filterIndexed { index, _ -> index !in messagesToRemove }

        // The content of messages is not changed, and goodWords, overallWords and stream are fixed
        // here, not taken from the caller.
        val plain = ChatCompletionsRequest(
            aiAdConfigId = aiAdConfigId,
            messages = filteredMessages, // 使用过滤后的消息
            goodWords = " ",
            chatScene = chatScene,
            overallWords = "",
            stream = true,
            chatId = chatId,
            recordId = recordId
        )
        // This call is not wrapped in requestIO or handleResult, so HTTP failure and an empty body
        // are checked by hand below.
        val response = chatApiService.chatCompletions(plain)

        if (!response.isSuccessful) {
            throw ApiException(response.code(), "请求失败: ${response.code()}")
        }
        val responseBody = response.body() ?: throw ApiException(response.code(), "响应体为空")

        // 检查Content-Type是否为SSE
        val contentType = responseBody.contentType()?.toString() ?: ""
        // A server that answers with JSON instead of a stream is handled here. For example
        // {"code":401,"message":"x"} becomes ApiException(401, "x"), and a missing code reads as
        // -1 and is thrown too.
        if (!contentType.contains("text/event-stream")) {
            // 不是SSE流，尝试解析为业务错误响应
            val errorStr = responseBody.string()
            responseBody.close()
            try {
                val errorJson = JSONObject(errorStr)
                val code = errorJson.optInt("code", -1)
                val msg = errorJson.optString("message", "未知业务错误")
                if (code != 200) {
                    throw ApiException(code, msg)
                }
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                throw ApiException(-1, "解析业务错误响应失败: ${e.message}")
            }
            // 业务码为 200 的非流式响应已读完并关闭，没有可读的流
            return@flow
        }

        val inputStream = responseBody.byteStream()
        // The body is decoded as UTF-8 through an 8192-character buffer. Each readLine blocks the
        // IO thread until a full line arrives.
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)

        var line: String?
        var lastEvent: String? = null
        // These locals shadow the chatId and recordId parameters. They start as null and are
        // filled only by a chat_record event, so content chunks before that event carry null ids.
        var recordId: String? = null
        var chatId: String? = null
        try {
            // The loop ends on end of stream or on a [DONE] data line. Both paths go through the
            // finally block.
            while (reader.readLine().also { line = it } != null) {
                val currentLine = line!!
                // An event name applies only to the data line that follows it, because it is
                // cleared after each data line and at each blank line.
                if (currentLine.startsWith("event: ")) {
                    lastEvent = currentLine.removePrefix("event: ").trim()
                    Log.d("ChatRepository", "SSE event: $lastEvent")
                    continue
                }
                // Other SSE lines, such as comments starting with a colon or id fields, match
                // neither branch and are ignored.
                if (currentLine.startsWith("data: ")) {
                    val data: String = currentLine.removePrefix("data: ").trim()
                    Log.d("ChatRepository", "SSE data: $data, event=$lastEvent")
                    if (data == "[DONE]") break
                    try {
                        // Example: "event: chat_record" followed by data
                        // {"recordId":"r1","chatId":"c1"} emits a record with summary null. Later
                        // chunks then carry r1 and c1.
                        if (lastEvent == "chat_record") {
                            // 解析recordId和chatId
                            val json = JSONObject(data)
                            // optString gives an empty string, not null, when a key is missing, so
                            // a partial chat_record replaces the ids with empty strings.
                            recordId = json.optString("recordId")
                            chatId = json.optString("chatId")
                            Log.d("ChatRepository", "chat_record解析: recordId=$recordId, chatId=$chatId")
                            emit(ChatRecordData(summary = null, recordId = recordId, chatId = chatId))
                        } else {
                            // 普通内容
                            val json = JSONObject(data)
                            val choices = json.optJSONArray("choices")
                            // Only the first choice's delta.content is read. Chunks with no
                            // choices, no delta or empty content emit nothing.
                            if (choices != null && choices.length() > 0) {
                                val choice = choices.getJSONObject(0)
                                val delta = choice.optJSONObject("delta")
                                val content = delta?.optString("content", "") ?: ""
                                if (content.isNotEmpty()) {
                                    emit(ChatRecordData(summary = content, recordId = recordId, chatId = chatId))
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // A malformed chunk is logged and skipped, and the stream keeps reading.
                        // What emit throws (the collector cancelling or stopping early) goes on up.
                        Log.e("ChatRepository", "解析SSE数据异常: $data", e)
                    }
                    lastEvent = null // 每次data后重置event
                } else if (currentLine.isEmpty()) {
                    lastEvent = null
                }
            }
        } finally {
            // This runs on normal end, on break, on an exception and on cancellation of the
            // collector, so the stream is always closed.
            reader.close()
            responseBody.close()
        }
    }.flowOn(Dispatchers.IO)
}
