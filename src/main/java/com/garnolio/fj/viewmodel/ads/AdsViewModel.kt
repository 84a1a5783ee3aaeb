package com.garnolio.fj.viewmodel.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.App
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.repository.AdRepository
import kotlinx.coroutines.launch

/** Reports each ad event that the delegates hand over to the server through AdRepository. */
class AdsViewModel : ViewModel() {

    private val adRepository = AdRepository()

    /** A shown ad is loaded into the server's ad info, then recorded as "show". */
    fun onAdShow(adEcpmInfo: AdEcpmInfo?, trigger: String, groupId: String, isPreAd: Boolean, num: Int) {
        adEcpmInfo ?: return
        viewModelScope.launch {
            try {
                adRepository.loadAdInfo(
                    App.instance.userInfo.showUserId.orEmpty(),
                    AppDataManager.getSystemInfoData()?.ad?.id.orEmpty(),
                    App.instance.getString(R.string.channel),
                    adEcpmInfo
                )
            } catch (e: Exception) {
                LogUtil.e("AdsViewModel", "loadAdInfo failed: ${e.message}")
            }
            sync(adEcpmInfo, trigger, groupId, "show", isPreAd, num)
        }
    }

    /** Records the ad behaviour ("click", "close", "reward") with the trigger and group. */
    fun syncAdRecord(adEcpmInfo: AdEcpmInfo?, trigger: String, groupId: String, adBehavior: String, isPreAd: Boolean, num: Int) {
        adEcpmInfo ?: return
        viewModelScope.launch { sync(adEcpmInfo, trigger, groupId, adBehavior, isPreAd, num) }
    }

    private suspend fun sync(adEcpmInfo: AdEcpmInfo, trigger: String, groupId: String, adBehavior: String, isPreAd: Boolean, num: Int) {
        try {
            adRepository.syncAdRecord(adEcpmInfo, groupId, adBehavior, App.instance.packageName, num, isPreAd, trigger)
        } catch (e: Exception) {
            LogUtil.e("AdsViewModel", "syncAdRecord $adBehavior failed: ${e.message}")
        }
    }
}
