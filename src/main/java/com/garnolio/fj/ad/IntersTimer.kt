/*
 * Runs a self-rescheduling Runnable on the main-thread Handler that shows an interstitial every 60
 * 000 ms. A tick that finds the flag false stops the chain until start() is called again.
 */
package com.garnolio.fj.ad

import com.garnolio.fj.App
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.common.utils.mainHandler

/** Shows an interstitial every [INTERVAL_MS] while App.canStartIntersTimer holds. */
object IntersTimer {

    const val INTERVAL_MS = 60_000L

    private val tick = object : Runnable {
        override fun run() {
            if (!App.canStartIntersTimer) return
            AdShowManager.intersActivity()?.let {
                // A new delegate per tick gives each timed ad its own group id. No loading dialog
                // is passed.
                AdShowManager.showIntersAd(it, IntersAdStateDelegate(App.adsViewModel, AdTrigger.AI_TIMER_INTERS.value), false)
            }
            mainHandler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun start() {
        // Removing pending ticks first keeps repeated start() calls from running two chains at
        // once.
        mainHandler.removeCallbacks(tick)
        mainHandler.postDelayed(tick, INTERVAL_MS)
    }
}
