package com.garnolio.fj.data

import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.data.repository.AdRepository
import com.garnolio.fj.data.repository.ContentRepository
import com.garnolio.fj.data.repository.SceneRepository
import com.garnolio.fj.loggedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/** The lists of the home tabs, scenes, hall of fame, the unlock and the ad reports. */
@RunWith(AppTestRunner::class)
class ContentRepositoryTest {
    private val server get() = StubServer.current!!
    private val content = ContentRepository()

    @Before
    fun login() = loggedIn()

    @Test
    fun homeListsAndHallOfFame() = runBlocking {
        assertEquals(listOf("101", "102", "103"), content.contentAiAdConfigPage(1, 10, 0, null).records!!.map { it.id })
        assertEquals(listOf("104", "105", "106"), content.ranking(null, 1).records!!.map { it.aiId!! }.sorted())
        assertEquals(listOf("101", "102"), content.celebrityHall(1, 10, 0, null).records!!.map { it.id })
    }

    @Test
    fun sceneListCarriesItsCharacters() = runBlocking {
        val scene = SceneRepository().aiSceneList(1, 10, "2", 0).records!!.single()
        assertEquals("202" to listOf("101", "102"), scene.id to scene.chats!!.map { it.aiId })
    }

    @Test
    fun unlockIsRecorded() = runBlocking {
        assertTrue(content.contentAiAdUnlockDetailAdd("105,106", "continue", "g1", "continue_double"))
        assertEquals("g1", server.unlocks.last().groupId)
    }

    @Test
    fun adEventsAreReported() = runBlocking {
        val ads = AdRepository()
        val info = AdEcpmInfo(placementId = "p1", requestId = "req1", adType = "reward")
        ads.loadAdInfo("u1", "1001", "ch", info)
        ads.syncAdRecord(info, "g1", "show", "pkg", 3, true, "first")
        val (load, sync) = server.adRecords.takeLast(2).map { it.body }
        assertEquals("req1" to "AD/adInfo", load["loadId"] to load["route"])
        assertEquals("1" to "AD/syncAdRecord", sync["preAdStatus"] to sync["route"])
    }
}
