// Stand-in for the ad SDK's loader (com.cssky.adadapter): no network, no real ads. It "plays" each
// ad at once and reports show / reward / close with an AdEcpmInfo built from the placement.
package com.cssky.adadapter

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.cssky.adadapter.model.AdEcpmInfo
import java.util.UUID

interface AdListener {
    fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {}
    fun onAdClick(adEcpmInfo: AdEcpmInfo?) {}
    fun onReward(adEcpmInfo: AdEcpmInfo?, transId: String?, isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}
    fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {}
    fun onAdFail(message: String) {}
}

object AdAdapter {
    const val REWARD = "reward"
    const val INTERS = "interstitial"
    const val NATIVE = "native"

    /** Nothing to fetch in the stand-in. */
    fun preload(activity: Activity, placementId: String, adType: String) {}

    /** Plays the ad at once; a native ad puts a placeholder in [container] that reports a click. */
    fun show(activity: Activity, placementId: String, adType: String, container: ViewGroup?, listener: AdListener) {
        if (activity.isFinishing) {
            listener.onAdFail("activity finishing")
            return
        }
        val info = AdEcpmInfo(
            placementId = placementId, networkPlacementId = placementId, networkName = "stand-in",
            ecpm = 1.0, currency = "CNY", requestId = UUID.randomUUID().toString(), adType = adType,
            networkAdType = adType, bidType = "0", showId = UUID.randomUUID().toString(),
            adUniqueId = UUID.randomUUID().toString(),
        )
        val transId = UUID.randomUUID().toString()
        listener.onAdShow(info, transId)
        when (adType) {
            NATIVE -> container?.run {
                removeAllViews()
                addView(TextView(activity).apply {
                    text = "广告"
                    setOnClickListener { listener.onAdClick(info) }
                })
            }
            REWARD -> {
                listener.onReward(info, transId, true, 0, null)
                listener.onAdClose(info, transId)
            }
            else -> listener.onAdClose(info, transId)
        }
    }
}
