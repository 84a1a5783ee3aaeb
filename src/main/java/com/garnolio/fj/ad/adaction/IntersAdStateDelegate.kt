/*
 * Forwards interstitial SDK events to AdsViewModel, tagged with the trigger, this delegate's group
 * id, isPreAd and num. A show goes to onAdShow, while click and close go to syncAdRecord with the
 * matching action string. Show and failure also dismiss the optional loading dialog.
 */
package com.garnolio.fj.ad.adaction

import android.app.Dialog
import com.cssky.adadapter.AdListener
import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * Hands each interstitial event to [adsViewModel]. With [careAboutPlacementsConfig] the ad is shown
 * only when an interstitial placement is configured.
 */
open class IntersAdStateDelegate(
    private val adsViewModel: AdsViewModel,
    private val trigger: String,
    private val isPreAd: Boolean = false,
    private val num: Int = 0,
    val loadingDialog: Dialog? = null,
    val careAboutPlacementsConfig: Boolean = false
) : AdListener {

    /**
     * Created once per delegate, so every event from one delegate shares the same group id.
     */
    private val groupId = AdIdGenerator.generateIdForAdGroupId()

    override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        loadingDialog?.dismiss()
        adsViewModel.onAdShow(adEcpmInfo, trigger, groupId, isPreAd, num)
    }

    override fun onAdClick(adEcpmInfo: AdEcpmInfo?) {
        adsViewModel.syncAdRecord(adEcpmInfo, trigger, groupId, "click", isPreAd, num)
    }

    override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        adsViewModel.syncAdRecord(adEcpmInfo, trigger, groupId, "close", isPreAd, num)
    }

    override fun onAdFail(message: String) {
        // A failure dismisses the dialog and sends no record.
        loadingDialog?.dismiss()
    }
}
