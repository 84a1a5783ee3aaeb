/*
 * Forwards native-ad show, click and close events to AdsViewModel under one group id per delegate.
 * isPreAd is always false and num is always 0. There is no loading dialog and no failure handling.
 */
package com.garnolio.fj.ad.adaction

import com.cssky.adadapter.AdListener
import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/** Hands each native-ad event to [adsViewModel]. */
open class NativeAdStateDelegate(
    private val adsViewModel: AdsViewModel,
    private val trigger: String
) : AdListener {

    /**
     * A fresh id per delegate instance, so one native ad's events share it.
     */
    private val groupId = AdIdGenerator.generateIdForAdGroupId()

    override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        adsViewModel.onAdShow(adEcpmInfo, trigger, groupId, false, 0)
    }

    override fun onAdClick(adEcpmInfo: AdEcpmInfo?) {
        adsViewModel.syncAdRecord(adEcpmInfo, trigger, groupId, "click", false, 0)
    }

    override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        adsViewModel.syncAdRecord(adEcpmInfo, trigger, groupId, "close", false, 0)
    }
}
