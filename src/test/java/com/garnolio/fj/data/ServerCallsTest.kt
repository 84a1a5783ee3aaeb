/*
 * Calls each repository method that no screen reaches, against the stub server with a logged-in
 * user, and compares the result with the server's own state. The last test checks that server
 * errors come back as ApiException with the server's code and message.
 */
package com.garnolio.fj.data

import com.garnolio.fj.App
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.exception.ApiException
import com.garnolio.fj.data.repository.AdRepository
import com.garnolio.fj.data.repository.ChatRepository
import com.garnolio.fj.data.repository.ContentRepository
import com.garnolio.fj.data.repository.SceneRepository
import com.garnolio.fj.data.repository.SystemRepository
import com.garnolio.fj.data.repository.UserRepository
import com.garnolio.fj.loggedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Json
import stubserver.StubServer
import stubserver.n

/** The repository calls that no screen makes, and checkResponse's error path. */
@RunWith(AppTestRunner::class)
class ServerCallsTest {
    private val server get() = StubServer.current!!
    /**
     * The server's record of the logged-in user, read again on each access, so counters like
     * memberCount show the server's current value.
     */
    private val me get() = server.users.first { it.showUserId == App.instance.userInfo.showUserId }
    @Suppress("UNCHECKED_CAST")
    private val intimacyConfig get() = server.seed["intimacyConfig"] as Json

    @Before
    fun login() = loggedIn()

    @Test
    fun userCalls() = runBlocking {
        val users = UserRepository()
        assertEquals(true, users.loginValid()?.valid)
        // userInfoUpdate's true has to be backed by userInfoDetail returning the new nickname.
        assertEquals(true, users.userInfoUpdate("新昵称"))
        assertEquals("新昵称", users.userInfoDetail()?.userNickname)
        assertEquals("101", users.getUndoneCount("101")?.aiId)
    }

    @Test
    fun systemCalls() = runBlocking {
        val system = SystemRepository()
        // Cleared first, so the assertion can only pass if getAiIntimacy fills AppDataManager
        // again.
        AppDataManager.intimacyConfigData = null
        system.getAiIntimacy()
        assertEquals(intimacyConfig.n("maxIntimacy"), AppDataManager.intimacyConfigData?.maxIntimacy)
        assertEquals("1", system.aiVipGradeList().list!!.first().memberType)
        assertEquals("2", system.aiVipAdd("2")?.memberType)
        assertEquals("206", system.versionUpdate("206", "2.0.6", 1001, "android").versionCode)
        val logId = system.uploadUserErrorLogs("日志", "206", "error")
        // The id that uploadUserErrorLogs returns must name the server log that holds the content.
        assertEquals("日志", server.errorLogs.first { it.id == logId }.body["logContent"])
    }

    @Test
    fun contentChatAndAdCalls() = runBlocking {
        val chat = ChatRepository()
        assertEquals("林小夏", chat.getAiAdConfig("101").aiName)
        assertTrue(chat.exclusiveCallNameSave("102", "小苏"))
        assertEquals("小苏", ContentRepository().aiRankingDetail("102", 0).exclusiveCallName)
        // The server keeps intimacy under "userId|aiId", and a pair with no entry counts as 0.
        val before = server.intimacy["${me.id}|103"] ?: 0
        // Adding a "chat" intimacy raises it by exactly the seeded chatIntimacy, for example from
        // 10 to 12 if that value is 2.
        assertEquals(before + intimacyConfig.n("chatIntimacy"), chat.aiIntimacyAdd("103", "chat").intimacy)
        // Page 0 and page 1 are concatenated, so the expected ids cover both pages in order.
        assertEquals(listOf("101", "102", "104", "106"), SceneRepository().intimacyList("1", 0).map { it.id } +
            SceneRepository().intimacyList("1", 1).map { it.id })
        assertTrue(ContentRepository().contentAiAdUnlockDetailAdd("101", "first", "g2", "first"))
        assertTrue(ContentRepository().contentAiAdUnlockDetailIsUnlocked("101"))
        val count = me.memberCount
        assertTrue(AdRepository().addMemberCount("1"))
        // memberCount is read before and after through me, so exactly one increment must reach the
        // server.
        assertEquals(count + 1, me.memberCount)
    }

    @Test
    fun serverErrorsBecomeApiExceptionsWithTheirCodeAndMessage() = runBlocking {
        // If the call throws no ApiException, the cast fails the test.
        val encrypted = runCatching { UserRepository().userInfoUpdate("") }.exceptionOrNull() as ApiException
        assertEquals(400 to "昵称不能为空", encrypted.code to encrypted.message)
        val plain = runCatching { ChatRepository().getAiAdConfig("999") }.exceptionOrNull() as ApiException
        assertEquals(400 to "AI不存在: 999", plain.code to plain.message)
    }
}
