/*
 * Calls ChatRepository directly. First it uses the stub server, then a MockWebServer that plays
 * prepared SSE replies. It checks which messages go out, which chunks come back and how a
 * cut-short collection ends. The base URL is pointed at the mock only inside a try block, and is
 * restored in finally.
 */
package com.garnolio.fj.data

import android.util.Log
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.data.model.remote.chat.ChatRecordData
import com.garnolio.fj.data.repository.ChatRepository
import com.garnolio.fj.loggedIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** What chatCompletions sends and how it reads the SSE reply, beyond what the chat screens reach. */
@RunWith(AppTestRunner::class)
class ChatRepositoryTest {
    private val server get() = StubServer.current!!
    private val repo = ChatRepository()

    @Before
    fun login() = loggedIn()

    private fun user(text: String) = MessageListRequest("user", text)

    @Test
    fun failureRepliesAndTheirPromptsAreDroppedBeforeSending() = runBlocking {
        val room = repo.aiChatAdd("203", "103")
        // Two assistant turns hold failure texts. The expected result is that those replies and
        // the user prompts before them are left out, so the last question sent is "丙".
        val messages = listOf(
            user("丙"), MessageListRequest("assistant", "好的"),
            user("甲"), MessageListRequest("assistant", "好像出了一点点问题，再试一次吧"),
            user("乙"), MessageListRequest("assistant", "回复次数不足"),
        )
        repo.chatCompletions("103", messages, chatId = room.id!!, chatScene = "1").toList()
        assertEquals("丙", server.records.last { it.chatId == room.id }.userQuestion)
    }

    @Test
    fun malformedChunkIsSkippedAndAnEarlyStopEndsTheReading() = runBlocking {
        val mock = MockWebServer()
        // A chat_record event supplies the recordId and chatId that every later chunk carries.
        val record = "event: chat_record\ndata: {\"recordId\":\"r1\",\"chatId\":\"c1\"}\n\n"
        val content = "data: {\"choices\":[{\"delta\":{\"content\":\"好\"}}]}\n\ndata: [DONE]\n\n"
        // A truncated JSON chunk sits between the record and the content, and must be skipped
        // rather than ending the stream.
        mock.enqueue(MockResponse().setHeader("Content-Type", "text/event-stream").setBody(
            record + "data: {\"choices\":[{\"delta\":\n\n" + content
        ))
        // The second reply's content comes half a second after its record.
        mock.enqueue(MockResponse().setHeader("Content-Type", "text/event-stream").setBody(record + content)
            .throttleBody(record.length.toLong(), 500, TimeUnit.MILLISECONDS))
        val base = System.getProperty("api.base.url")
        // While the property points at the mock, chatCompletions requests go there instead of to
        // the stub server.
        System.setProperty("api.base.url", mock.url("/api/").toString())
        try {
            val chunks = ChatRepository().chatCompletions("101", listOf(user("你好")), "c1", "", "1").toList()
            // The record alone gives a chunk with null content; "好" then comes with the same ids.
            // Nothing is emitted for the malformed chunk or for [DONE].
            assertEquals(listOf(ChatRecordData(null, "r1", "c1"), ChatRecordData("好", "r1", "c1")), chunks)
            // A leftover call of the app may reach the mock too: skip it, at most ten requests.
            val sent = generateSequence { mock.takeRequest(5, TimeUnit.SECONDS) }.take(10)
                .first { it.path == "/api/ai/chat/completions" }.body.readUtf8()
            assertTrue(sent, sent.contains("\"goodWords\"") && sent.contains("\"overallWords\""))

            // A collector that takes only the first chunk ends the reading: the next chunk's emit is not taken for a malformed one.
            ShadowLog.clear()
            // take(1) cancels the flow once the record chunk is taken, while the throttled content
            // is still on its way.
            val first = ChatRepository().chatCompletions("101", listOf(user("你好")), "c1", "", "1").take(1).toList()
            assertEquals(listOf(ChatRecordData(null, "r1", "c1")), first)
            // The cancellation that follows must not be logged as an error under the
            // ChatRepository tag.
            assertTrue(ShadowLog.getLogsForTag("ChatRepository").none { it.type == Log.ERROR })
        } finally {
            System.setProperty("api.base.url", base)
            mock.shutdown()
        }
    }
}
