/*
 * Tests the hall-of-fame and chat-record screens against the stub server. Each expectation is
 * computed from the server's own lists, so the tests follow whatever data the server holds. The
 * chat test creates one real chat through ChatRepository and then adds old chats straight into the
 * server's lists, so the total has a known final page. Screens fill in asynchronously, so every
 * check waits with waitUntil, and the refresh layout's animations are settled by advancing the
 * looper clock.
 */
package com.garnolio.fj.ui.home

import android.widget.TextView
import com.garnolio.fj.App
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.data.repository.ChatRepository
import com.garnolio.fj.loggedIn
import com.garnolio.fj.ui.activity.ChatRecordActivity
import com.garnolio.fj.ui.activity.HallOfFameActivity
import com.garnolio.fj.waitUntil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.Chat
import stubserver.ChatRecord
import stubserver.StubServer
import stubserver.n
import stubserver.s
import java.util.concurrent.TimeUnit

/**
 * Hall of fame and chat records. Every test waits for the app's start
 * (loggedIn), so no start of one test logs in again during the next.
 */
@RunWith(AppTestRunner::class)
class HallAndRecordsTest {
    /**
     * This is a getter, so it reads the server that is current when it is called. It fails fast
     * with a null-pointer exception if none is running.
     */
    private val server get() = StubServer.current!!

    @Test
    fun hallOfFameListsTheServersCelebritiesOfTheGender() {
        loggedIn()
        SpUtil.putInt(RuntimeEnvironment.getApplication(), "GENDER", 1)
        // The celebrities are kept in server order. The carousel, the intro text and the count are
        // all expected to follow that order.
        val celebrities = server.ais.filter { it["celebrity"] == true && it.n("gender") == 1 }
        val a = Robolectric.buildActivity(HallOfFameActivity::class.java).setup().get()
        waitUntil { a.binding.tvCount.text.toString() == "共${celebrities.size}位明星" }
        val first = a.binding.carouselRecyclerView.getChildAt(0)
        assertEquals(celebrities[0].s("aiName"), first.findViewById<TextView>(R.id.name).text.toString())
        assertEquals(celebrities[0].s("introduction"), a.binding.content.text.toString())
        // The button moves the intro to the next celebrity, so this needs at least two of them.
        a.binding.button.performClick()
        assertEquals(celebrities[1].s("introduction"), a.binding.content.text.toString())
    }

    @Test
    fun chatRecordsListTheUsersChatsAndLoadMoreStopsAtTheEnd() {
        loggedIn()
        val repository = ChatRepository()
        runBlocking {
            val room = repository.aiChatAdd("203", "103")
            // collect() drains the reply flow, so the exchange is stored as a record before the
            // screen loads.
            repository.chatCompletions("103", listOf(MessageListRequest("user", "你好")), room.id!!, chatScene = "1").collect()
        }
        // This is the server-side user who owns the app's current token.
        val user = server.users.first { it.token == SpUtil.getString(App.instance, "TOKEN") }
        val a = Robolectric.buildActivity(ChatRecordActivity::class.java).setup().get()
        val rows = a.binding.recyclerView
        waitUntil { rows.childCount > 0 }
        val newest = rows.getChildAt(0)
        assertEquals("唐糖", newest.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("我是唐糖，你说的是「你好」，我记住啦。", newest.findViewById<TextView>(R.id.content).text.toString())

        // Enough chats for more than one page of 10, the last one short; then pull down (page 1)
        // and up until the end.
        val old = System.currentTimeMillis() - 60_000
        // n counts this user's chats that have at least one record, because only those are listed.
        val n = server.chats.count { c -> c.userId == user.id && server.records.any { it.chatId == c.id } }
        // k brings the total to 15 or more and to a final page of 5. For example, n=3 gives k=2,
        // which is raised to 12 for a total of 15, and n=27 gives k=8 for a total of 35.
        var k = (15 - n % 10) % 10
        if (n + k < 15) k += 10
        repeat(k) {
            val id = "t$it-${System.nanoTime()}"
            // Each added chat is a minute old and has a distinct time (old + it).
            server.chats += Chat(id, user.id, "201", listOf("101"), 30, old + it, server.freeReplies)
            server.records += ChatRecord("r$id", id, user.id, "101", "问$it", "答$it", old + it)
        }
        val refreshLayout = a.binding.refreshLayout
        // The layout's pull and finish animations run on the looper clock.
        val settle = { ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) }
        refreshLayout.autoRefresh()
        settle()
        // A refresh loads only page one, which holds 10 rows.
        waitUntil { rows.adapter!!.itemCount == 10 }
        settle()
        // A failed page is asked again by the next pull, not skipped.
        val token = SpUtil.getString(App.instance, "TOKEN")
        // The expired token makes the load-more request fail with the login toast. The token is
        // restored before the loop so the same page can succeed.
        SpUtil.putString(App.instance, "TOKEN", "expired")
        refreshLayout.autoLoadMore()
        settle()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
        settle()
        SpUtil.putString(App.instance, "TOKEN", token)
        // Page one is already counted. The loop runs until autoLoadMore returns false, which
        // happens after the last page.
        var pages = 1
        while (refreshLayout.autoLoadMore()) {
            pages++
            settle()
            // For a total of 25, the rows grow to 20 and then to 25.
            waitUntil { rows.adapter!!.itemCount == minOf(n + k, pages * 10) }
            settle()
        }
        // This is the page count rounded up. For example, (25 + 9) / 10 = 3.
        assertEquals((n + k + 9) / 10, pages)
    }
}
