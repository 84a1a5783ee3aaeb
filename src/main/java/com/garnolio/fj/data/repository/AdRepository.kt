/*
 * Reports ad events to the backend: ad load details, ad behaviour records and member-count
 * increments. Each method builds a plain map, logs it, encrypts it with its endpoint path, and
 * posts it through the lazily built Retrofit service wrapped in `requestIO` and `handleResult`. It
 * then reads the raw body, passes it to `DecryptUtils.getRealBody` with the same `encrypt` result
 * and path, and parses it with Gson into `BaseResponse`. `checkResponse` turns the HTTP code,
 * message and parsed response into the return value. Every method passes one path string to both
 * the encrypt and decrypt calls, so renaming an endpoint means changing both.
 */
package com.garnolio.fj.data.repository

import com.cssky.adadapter.model.AdEcpmInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnolio.fj.common.base.BaseRepository
import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.common.utils.DecryptUtils
import com.garnolio.fj.common.utils.EncryptionUtils
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.api.AdApiService
import com.garnolio.fj.data.api.config.RetrofitConfig

class AdRepository : BaseRepository() {
    /**
     * The service is created on first use, so constructing the repository does not touch Retrofit.
     */
    private val adApiService by lazy {
        RetrofitConfig.createService(AdApiService::class.java)
    }

    /**
     * One Gson instance is shared by all three parsers.
     */
    private val gson = Gson()

    suspend fun loadAdInfo(
        userId: String,
        advertiserId: String,
        channelId: String,
        adsInfo: AdEcpmInfo
    ): String {
        // The server's `loadId` field carries `adsInfo.requestId`, and `pecpm` and `options` are
        // always sent empty.
        val plainBody = mapOf(
            "placementId" to adsInfo.placementId,
            "networkPlacementId" to adsInfo.networkPlacementId,
            "networkId" to adsInfo.networkId,
            "networkName" to adsInfo.networkName,
            "groupId" to adsInfo.groupId,
            "abFlag" to adsInfo.abFlag,
            "loadPriority" to adsInfo.loadPriority,
            "playPriority" to adsInfo.playPriority,
            "ecpm" to adsInfo.ecpm,
            "currency" to adsInfo.currency,
            "isHeaderBidding" to adsInfo.isHeaderBidding,
            "loadId" to adsInfo.requestId,
            "userId" to userId,
            "adType" to adsInfo.adType,
            "networkAdType" to adsInfo.networkAdType,
            "scene" to adsInfo.scene,
            "pecpm" to "",
            "options" to "",
            "bidType" to adsInfo.bidType,
            "adSourceIndex" to adsInfo.adSourceIndex,
            "channelObject" to adsInfo.channelObject,
            "advertiserId" to advertiserId,
            "channelId" to channelId,
            "showId" to adsInfo.showId,
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        val encrypt = EncryptionUtils.encrypt("/api/AD/adInfo", plainBody)
        val response = handleResult(requestIO { adApiService.loadAdInfo(encrypt.requestBody) })
        // A missing body becomes an empty string, which still goes through decryption and parsing.
        val body = response.body()?.string().orEmpty()
        val realBody = DecryptUtils.getRealBody(body, encrypt, "/api/AD/adInfo")
        // An anonymous `TypeToken` subclass keeps the generic `BaseResponse<String?>` type at
        // runtime, which Gson needs because generics are erased.
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        val baseResponse: BaseResponse<String> = gson.fromJson(realBody, type)
        return checkResponse(response.code(), response.message(), baseResponse)
    }

    suspend fun syncAdRecord(
        adsInfo: AdEcpmInfo, groupId: String, adBehavior: String, packageName: String, num: Int, isPreAd: Boolean,
        triggerPoint: String
    ): String {
        // With no stored ad data the configured count is 0, so every `num >= 0` yields status "1".
        // With `numberOfAds` 3, `num` 2 gives "0" and `num` 3 gives "1".
        val preAdCount = AppDataManager.getAdData()?.numberOfAds ?: 0
        // "1" once the pre-ad count reaches the configured number of ads
        val preAdStatus = if (num >= preAdCount) "1" else "0"
        // Under the `preAdCount` key the body sends the caller's `num`, not the configured count
        // read above.
        val plainBody = mapOf(
            "adType" to adsInfo.adType,
            "groupId" to groupId,
            "adNetworkId" to adsInfo.networkId,
            "adUniqueId" to adsInfo.adUniqueId,
            "adRequestId" to adsInfo.requestId,
            "adBehavior" to adBehavior,
            "ecpm" to adsInfo.ecpm,
            "packageName" to packageName,
            "placementId" to adsInfo.placementId,
            "triggerPoint" to triggerPoint,
            "isPreAd" to isPreAd,
            "preAdCount" to num,
            "preAdStatus" to preAdStatus,
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        val encrypt = EncryptionUtils.encrypt("/api/AD/syncAdRecord", plainBody)
        val response = handleResult(requestIO { adApiService.syncAdRecord(encrypt.requestBody) })
        val body = response.body()?.string().orEmpty()
        val realBody = DecryptUtils.getRealBody(body, encrypt, "/api/AD/syncAdRecord")
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        val baseResponse: BaseResponse<String> = gson.fromJson(realBody, type)
        return checkResponse(response.code(), response.message(), baseResponse)
    }

    /**
     * Returns the Boolean data that `checkResponse` extracts from the parsed response.
     */
    suspend fun addMemberCount(memberType: String): Boolean {
        val plainBody = mapOf(
            "memberType" to memberType
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        // This endpoint lives under the content path, not the ad path, although it is called
        // through `AdApiService`.
        val encrypt = EncryptionUtils.encrypt("/api/content/aiVip/addMemberCount", plainBody)
        val response = handleResult(requestIO { adApiService.addMemberCount(encrypt.requestBody) })
        val body = response.body()?.string().orEmpty()
        val realBody = DecryptUtils.getRealBody(body, encrypt, "/api/content/aiVip/addMemberCount")
        // The Boolean token mirrors the `String` ones above, so Gson reads the `data` field as a
        // Boolean.
        val type = object : TypeToken<BaseResponse<Boolean?>>() {}.type
        val baseResponse: BaseResponse<Boolean> = gson.fromJson(realBody, type)
        return checkResponse(response.code(), response.message(), baseResponse)
    }
}
