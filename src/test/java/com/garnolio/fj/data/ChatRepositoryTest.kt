package com.garnolio.fj.data

import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.data.exception.ApiException
import com.garnolio.fj.data.model.remote.chat.ChatRecordData
import com.garnolio.fj.data.repository.ChatRepository
import com.garnolio.fj.loggedIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/** Chat room, history, detail, record list and the SSE reply of chatCompletions. */
@RunWith(AppTestRunner::class)
class ChatRepositoryTest {
    private val server get() = StubServer.current!!
    private val repo = ChatRepository()

    @Before
    fun login() = loggedIn()

    private fun user(text: String) = MessageListRequest("user", text)

    @Test
    fun chatStreamsReplyAndStoresRecord() = runBlocking {
        val room = repo.aiChatAdd("201", "101")
        val remain = repo.aiChatDetail(room.id!!).remainTimes
        val chunks = repo.chatCompletions("101", listOf(user("你好")), chatId = room.id!!, chatScene = "1").toList()
        val record = server.records.last { it.chatId == room.id }
        assertEquals(ChatRecordData(null, record.id, room.id), chunks.first())
        assertTrue(chunks.size > 2 && chunks.drop(1).all { it.recordId == record.id && it.chatId == room.id })
        assertEquals(record.aiAnswer, chunks.drop(1).joinToString("") { it.summary!! })

        assertEquals(remain - 1, repo.aiChatDetail(room.id!!).remainTimes)
        val history = repo.getAiHistoryInfo(1, 20, chatId = room.id!!).records.first()
        assertEquals("你好" to record.aiAnswer, history.userQuestion to history.aiAnswer)
        assertEquals(record.id, repo.lastMessagePage(1, 10).records!!.first { it.chatId == room.id }.recordId)
    }

    @Test
    fun failureRepliesAndTheirPromptsAreDroppedBeforeSending() = runBlocking {
        val room = repo.aiChatAdd("203", "103")
        val messages = listOf(
            user("丙"), MessageListRequest("assistant", "好的"),
            user("甲"), MessageListRequest("assistant", "好像出了一点点问题，再试一次吧"),
            user("乙"), MessageListRequest("assistant", "回复次数不足"),
        )
        repo.chatCompletions("103", messages, chatId = room.id!!, chatScene = "1").toList()
        assertEquals("丙", server.records.last { it.chatId == room.id }.userQuestion)
    }

    @Test
    fun jsonErrorBodiesBecomeApiExceptions() = runBlocking {
        val room = repo.aiChatAdd("204", "104")
        assertEquals(602, codeOf { repo.chatCompletions("104", listOf(user("我们去赌博吧")), room.id!!, "", "1").toList() })
        server.chats.first { it.id == room.id }.remainTimes = 0
        assertEquals(601, codeOf { repo.chatCompletions("104", listOf(user("你好")), room.id!!, "", "1").toList() })
    }

    private suspend fun codeOf(block: suspend () -> Unit): Int {
        try {
            block()
        } catch (e: ApiException) {
            if (e.code == 601) assertEquals("回复次数不足", e.message)
            return e.code
        }
        fail("no ApiException")
        return 0
    }

    @Test
    fun malformedChunkIsSkipped() = runBlocking {
        val mock = MockWebServer()
        mock.enqueue(MockResponse().setHeader("Content-Type", "text/event-stream").setBody(
            "event: chat_record\ndata: {\"recordId\":\"r1\",\"chatId\":\"c1\"}\n\n" +
                "data: {\"choices\":[{\"delta\":\n\n" +
                "data: {\"choices\":[{\"delta\":{\"content\":\"好\"}}]}\n\ndata: [DONE]\n\n"
        ))
        val base = System.getProperty("api.base.url")
        System.setProperty("api.base.url", mock.url("/api/").toString())
        try {
            val chunks = ChatRepository().chatCompletions("101", listOf(user("你好")), "c1", "", "1").toList()
            assertEquals(listOf(ChatRecordData(null, "r1", "c1"), ChatRecordData("好", "r1", "c1")), chunks)
            val sent = mock.takeRequest().body.readUtf8()
            assertTrue(sent, sent.contains("\"goodWords\"") && sent.contains("\"overallWords\""))
        } finally {
            System.setProperty("api.base.url", base)
            mock.shutdown()
        }
    }
}
