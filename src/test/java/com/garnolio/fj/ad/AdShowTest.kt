package com.garnolio.fj.ad

import android.app.Activity
import android.os.Looper
import android.os.Bundle
import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.App
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.loggedIn
import com.garnolio.fj.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(AppTestRunner::class)
class AdShowTest {

    private val server get() = StubServer.current!!
    private fun syncRecords(groupId: String) =
        server.adRecords.filter { it.body["route"] == "AD/syncAdRecord" && it.body["groupId"] == groupId }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun showReward(groupId: String, isPreAd: Boolean, num: Int, events: MutableList<String> = mutableListOf(),
                           onReward: ((Boolean) -> Unit)? = null) =
        AdShowManager.showRewardAd(activity(), object : RewardAdStateDelegate(
            App.adsViewModel, AdTrigger.AI_AGAIN_UNLOCK.value, groupId, isPreAd, num, null, onReward
        ) {
            override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                super.onAdShow(adEcpmInfo, transId)
                events += "show:${adEcpmInfo?.showId}"
            }

            override fun onReward(adEcpmInfo: AdEcpmInfo?, transId: String?, isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                super.onReward(adEcpmInfo, transId, isRewardValid, rewardType, extraInfo)
                events += "reward:$isRewardValid"
            }

            override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                super.onAdClose(adEcpmInfo, transId)
                events += "close:${isRewardArrived()}"
            }
        }, false)

    @Test
    fun rewardAdReachesDelegateAndServer() {
        loggedIn()
        val groupId = AdIdGenerator.generateIdForAdGroupId()
        val events = mutableListOf<String>()
        var rewarded: Boolean? = null
        showReward(groupId, false, 1, events) { rewarded = it }

        assertEquals(listOf("reward:true", "close:true"), events.drop(1))
        assertEquals(true, rewarded)
        val showId = events[0].removePrefix("show:")
        waitUntil {
            syncRecords(groupId).size == 3 &&
                server.adRecords.any { it.body["route"] == "AD/adInfo" && it.body["showId"] == showId }
        }
        val records = syncRecords(groupId)
        assertEquals(setOf("show", "reward", "close"), records.map { it.body["adBehavior"] }.toSet())
        assertTrue(records.all { it.userId != null && it.body["triggerPoint"] == AdTrigger.AI_AGAIN_UNLOCK.value })
    }

    @Test
    fun preAdStatusTurnsOneOnceNumReachesNumberOfAds() {
        loggedIn()
        waitUntil { AppDataManager.getAdData()?.numberOfAds != null }
        val numberOfAds = AppDataManager.getAdData()!!.numberOfAds!!
        val before = AdIdGenerator.generateIdForAdGroupId()
        val reached = AdIdGenerator.generateIdForAdGroupId()
        showReward(before, true, numberOfAds - 1)
        showReward(reached, true, numberOfAds)

        waitUntil { syncRecords(before).size == 3 && syncRecords(reached).size == 3 }
        assertTrue(syncRecords(before).all { it.body["preAdStatus"] == "0" && it.body["isPreAd"] == true })
        assertTrue(syncRecords(reached).all { it.body["preAdStatus"] == "1" })
    }

    @Test
    fun intersTimerShowsOnlyWhileAllowed() {
        loggedIn()
        fun timerShows() = server.adRecords.count {
            it.body["route"] == "AD/syncAdRecord" && it.body["triggerPoint"] == AdTrigger.AI_TIMER_INTERS.value &&
                it.body["adBehavior"] == "show"
        }
        AdShowManager.preIntersAd(activity())
        val start = timerShows()
        App.canStartIntersTimer = true
        IntersTimer.start()
        idleFor(IntersTimer.INTERVAL_MS)
        waitUntil { timerShows() == start + 1 }

        App.canStartIntersTimer = false
        idleFor(IntersTimer.INTERVAL_MS * 3)
        Thread.sleep(500)
        idleFor(0)
        assertEquals(start + 1, timerShows())
    }
}
