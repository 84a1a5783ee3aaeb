/*
 * Preloads and shows ads by placement id, read from string resources, and passes each delegate to
 * the ad SDK as its listener. Preloading the interstitial also records the activity in a weak
 * reference. IntersTimer later shows timed ads in that activity, as long as it has not been
 * collected or begun finishing. The debug flag is only logged.
 */
package com.garnolio.fj.ad

import android.app.Activity
import android.view.ViewGroup
import com.cssky.adadapter.AdAdapter
import com.garnolio.fj.R
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.common.utils.LogUtil
import java.lang.ref.WeakReference

/** Preloads and shows the reward, interstitial and native ads through the ad SDK. */
object AdShowManager {

    /** The activity that preloaded the interstitial; IntersTimer shows its ads there. */
    private var intersActivity: WeakReference<Activity>? = null

    fun preRewardAd(activity: Activity) {
        AdAdapter.preload(activity, activity.getString(R.string.reward_id), AdAdapter.REWARD)
    }

    fun preIntersAd(activity: Activity) {
        // Set before the preload call, so intersActivity() returns this activity from then on.
        intersActivity = WeakReference(activity)
        AdAdapter.preload(activity, activity.getString(R.string.interstitial_id), AdAdapter.INTERS)
    }

    /**
     * Returns null when no interstitial was preloaded, when the activity was collected, or when it
     * is finishing. In those cases IntersTimer skips that tick's ad.
     */
    fun intersActivity(): Activity? = intersActivity?.get()?.takeUnless { it.isFinishing }

    fun showRewardAd(activity: Activity, delegate: RewardAdStateDelegate, debug: Boolean) {
        LogUtil.d("AdShowManager", "showRewardAd debug=$debug")
        // The loading dialog is shown before the SDK call. The delegate dismisses it on onAdShow
        // or onAdFail.
        delegate.loadingDialog?.show()
        AdAdapter.show(activity, activity.getString(R.string.reward_id), AdAdapter.REWARD, null, delegate)
    }

    fun showIntersAd(activity: Activity, delegate: IntersAdStateDelegate, debug: Boolean) {
        val placementId = activity.getString(R.string.interstitial_id)
        // With a blank placement id and careAboutPlacementsConfig set, the method returns before
        // anything is logged or shown, so no dialog stays open.
        if (delegate.careAboutPlacementsConfig && placementId.isBlank()) return
        LogUtil.d("AdShowManager", "showIntersAd debug=$debug")
        delegate.loadingDialog?.show()
        AdAdapter.show(activity, placementId, AdAdapter.INTERS, null, delegate)
    }

    fun showNativeAd(activity: Activity, container: ViewGroup, delegate: NativeAdStateDelegate, debug: Boolean) {
        LogUtil.d("AdShowManager", "showNativeAd debug=$debug")
        AdAdapter.show(activity, activity.getString(R.string.feed_id), AdAdapter.NATIVE, container, delegate)
    }
}
