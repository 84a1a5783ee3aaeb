/*
 * Forwards reward-ad events to AdsViewModel using a group id that the caller supplies. Several
 * reward ads can therefore be recorded as one group. Show and failure dismiss the loading dialog.
 * A reward event is always recorded, but only a valid reward sets the flag and calls
 * onRewardArrived with true.
 */
package com.garnolio.fj.ad.adaction

import android.app.Dialog
import android.os.Bundle
import com.cssky.adadapter.AdListener
import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * Hands each reward-ad event to [adsViewModel]. [onRewardArrived] runs once a valid reward arrives.
 */
open class RewardAdStateDelegate(
    private val adsViewModel: AdsViewModel,
    private val trigger: String,
    private val groupId: String,
    private val isPreAd: Boolean,
    private val num: Int,
    val loadingDialog: Dialog?,
    private val onRewardArrived: ((Boolean) -> Unit)? = null
) : AdListener {

    /**
     * Once set to true it is never reset, so isRewardArrived() stays true for the life of this
     * delegate.
     */
    private var rewardArrived = false

    fun isRewardArrived(): Boolean = rewardArrived

    override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        loadingDialog?.dismiss()
        adsViewModel.onAdShow(adEcpmInfo, trigger, groupId, isPreAd, num)
    }

    override fun onAdClick(adEcpmInfo: AdEcpmInfo?) {
        adsViewModel.syncAdRecord(adEcpmInfo, trigger, groupId, "click", isPreAd, num)
    }

    override fun onReward(adEcpmInfo: AdEcpmInfo?, transId: String?, isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        // Recorded before the validity check, so invalid rewards are reported too.
        adsViewModel.syncAdRecord(adEcpmInfo, trigger, groupId, "reward", isPreAd, num)
        if (isRewardValid) {
            rewardArrived = true
            onRewardArrived?.invoke(true)
        }
    }

    override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        adsViewModel.syncAdRecord(adEcpmInfo, trigger, groupId, "close", isPreAd, num)
    }

    override fun onAdFail(message: String) {
        loadingDialog?.dismiss()
    }
}
