/*
 * Checks the ad records the app sends to the stub server through its real reward and interstitial
 * paths. showReward shows a pre-ad reward ad for a group through a RewardAdStateDelegate and
 * captures the ad from onAdShow. The tests then read the server's adRecords, filtered by route and
 * group.
 */
package com.garnolio.fj.ad

import android.app.Activity
import android.os.Looper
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
    /**
     * Only the syncAdRecord requests of one group, so several ads shown in the same test are told
     * apart.
     */
    private fun syncRecords(groupId: String) =
        server.adRecords.filter { it.body["route"] == "AD/syncAdRecord" && it.body["groupId"] == groupId }

    /**
     * Advances the main looper's clock by ms and runs whatever becomes due in that time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Shows a pre-ad reward ad of [groupId] through the app's delegate; returns the ad the SDK showed. */
    private fun showReward(groupId: String, num: Int): AdEcpmInfo {
        var shown: AdEcpmInfo? = null
        AdShowManager.showRewardAd(activity(), object : RewardAdStateDelegate(
            App.adsViewModel, AdTrigger.AI_AGAIN_UNLOCK.value, groupId, true, num, null
        ) {
            override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                super.onAdShow(adEcpmInfo, transId)
                shown = adEcpmInfo
            }
        }, false)
        // Requires the delegate's onAdShow to have run before showRewardAd returns; if it has not,
        // shown is still null and !! throws.
        return shown!!
    }

    @Test
    fun preAdStatusTurnsOneOnceNumReachesNumberOfAds() {
        loggedIn()
        waitUntil { AppDataManager.getAdData()?.numberOfAds != null }
        val numberOfAds = AppDataManager.getAdData()!!.numberOfAds!!
        val before = AdIdGenerator.generateIdForAdGroupId()
        val reached = AdIdGenerator.generateIdForAdGroupId()
        // Take numberOfAds 3 as an example: this ad is shown with num 2, one below the threshold,
        // and the next with num 3, which reaches it.
        showReward(before, numberOfAds - 1)
        val ad = showReward(reached, numberOfAds)

        // Each reward ad yields three syncAdRecord requests (show, reward, close). The shown ad
        // must also have reached AD/adInfo with its showId and its requestId as loadId.
        waitUntil {
            syncRecords(before).size == 3 && syncRecords(reached).size == 3 && server.adRecords.any {
                it.body["route"] == "AD/adInfo" && it.body["showId"] == ad.showId && it.body["loadId"] == ad.requestId
            }
        }
        // Below the threshold preAdStatus stays "0", though the ad is still flagged as a pre-ad.
        assertTrue(syncRecords(before).all { it.body["preAdStatus"] == "0" && it.body["isPreAd"] == true })
        val records = syncRecords(reached)
        assertTrue(records.all { it.body["preAdStatus"] == "1" })
        assertEquals(setOf("show", "reward", "close"), records.map { it.body["adBehavior"] }.toSet())
        assertTrue(records.all { it.userId != null && it.body["triggerPoint"] == AdTrigger.AI_AGAIN_UNLOCK.value })
    }

    @Test
    fun intersTimerShowsOnlyWhileAllowed() {
        loggedIn()
        fun timerShows() = server.adRecords.count {
            it.body["route"] == "AD/syncAdRecord" && it.body["triggerPoint"] == AdTrigger.AI_TIMER_INTERS.value &&
                it.body["adBehavior"] == "show"
        }
        AdShowManager.preIntersAd(activity())
        // A baseline, because interstitial shows from earlier work in this JVM may already be on
        // the server.
        val start = timerShows()
        App.canStartIntersTimer = true
        IntersTimer.start()
        // Advancing exactly one interval must fire the timer once while canStartIntersTimer is
        // true.
        idleFor(IntersTimer.INTERVAL_MS)
        waitUntil { timerShows() == start + 1 }

        App.canStartIntersTimer = false
        // Three more intervals pass with the flag off. The sleep lets background requests land,
        // and idleFor(0) runs anything they posted, before the count is checked again.
        idleFor(IntersTimer.INTERVAL_MS * 3)
        Thread.sleep(500)
        idleFor(0)
        assertEquals(start + 1, timerShows())
    }
}
