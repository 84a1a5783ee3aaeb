/*
 * Wraps a set of content endpoints in which every call follows one encrypted request and response
 * sequence. Each suspend method puts its arguments into a map and logs it. It encrypts the map
 * together with the endpoint path, then sends the result through requestIO and handleResult using
 * the shared lazily created service. It reads the raw reply text and decrypts it with the same
 * encrypted-body object and path, parses it with the shared Gson into a BaseResponse of the
 * method's type, and returns whatever checkResponse yields.
 */
package com.garnolio.fj.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnolio.fj.common.base.BaseRepository
import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.common.utils.DecryptUtils
import com.garnolio.fj.common.utils.EncryptionUtils
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.data.api.ContentApiService
import com.garnolio.fj.data.api.config.RetrofitConfig
import com.garnolio.fj.data.model.remote.ranking.HallOfFameData
import com.garnolio.fj.data.model.remote.ranking.IntimacyData
import com.garnolio.fj.data.model.remote.ranking.IntimacyRankingData
import com.garnolio.fj.data.model.remote.user.AIConfigData

/**
 * 补充内容相关请求
 */
class ContentRepository : BaseRepository() {


    /**
     * Built on first use and then reused by every method of this repository instance, so no
     * service exists until a request is made.
     */
    private val contentService: ContentApiService by lazy {
        RetrofitConfig.createService(ContentApiService::class.java)
    }

    /**
     * One Gson instance parses every decrypted reply in this class.
     */
    private val gson = Gson()

    suspend fun contentAiAdConfigPage(
        current: Int,
        size: Int,
        gender: Int,
        type: String?,
    ): AIConfigData {

        // The same path string is given to both EncryptionUtils.encrypt and
        // DecryptUtils.getRealBody, so the two calls always receive identical values.
        val url = "/api/content/aiAdConfig/page"

        val plainBody = mapOf(
            "current" to current,
            "size" to size,
            "gender" to gender,
            "type" to type,
        )
        // The log line holds the unencrypted parameters, including any null values such as type.
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")

        // The whole encrypted-body object is kept, not just its requestBody, because getRealBody
        // needs it again to decode the reply.
        val encryptedBody = EncryptionUtils.encrypt(url, plainBody)
        val encryptedResponse = handleResult(
            requestIO {
                contentService.contentAiAdConfigPage(encryptedBody.requestBody)
            }
        )

        // OkHttp's string() consumes the body stream, so it is read exactly once here. A missing
        // body becomes an empty string before decryption.
        val encryptedResponseBodyString = encryptedResponse.body()?.string() ?: ""
        val decodedJsonString =
            DecryptUtils.getRealBody(encryptedResponseBodyString, encryptedBody, url)

        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
        // Gson builds BaseResponse<AIConfigData> rather than a raw structure.
        val type = object : TypeToken<BaseResponse<AIConfigData>>() {}.type
        val decodedResponse = gson.fromJson<BaseResponse<AIConfigData>>(decodedJsonString, type)

        // The HTTP code and message of the raw response are passed alongside the decoded envelope,
        // and checkResponse produces the returned value.
        return checkResponse(encryptedResponse.code(), encryptedResponse.message(), decodedResponse)
    }

    /**
     * Asks whether the item identified by id is unlocked. The decoded envelope is typed as
     * BaseResponse<Boolean>.
     */
    suspend fun contentAiAdUnlockDetailIsUnlocked(
        id: String?,
    ): Boolean {

        val url = "/api/content/aiAdUnlockDetail/isUnlocked"

        val plainBody = mapOf(
            "id" to id,
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")

        val encryptedBody = EncryptionUtils.encrypt(url, plainBody)
        val encryptedResponse = handleResult(
            requestIO {
                contentService.contentAiAdUnlockDetailIsUnlocked(encryptedBody.requestBody)
            }
        )

        val encryptedResponseBodyString = encryptedResponse.body()?.string() ?: ""
        val decodedJsonString =
            DecryptUtils.getRealBody(encryptedResponseBodyString, encryptedBody, url)

        val type = object : TypeToken<BaseResponse<Boolean>>() {}.type
        val decodedResponse = gson.fromJson<BaseResponse<Boolean>>(decodedJsonString, type)

        return checkResponse(encryptedResponse.code(), encryptedResponse.message(), decodedResponse)
    }

    /**
     * 解锁
     */
    suspend fun contentAiAdUnlockDetailAdd(
        aiAdConfigId: String?,
        unlockType: String?,
        groupId: String?,
        unlockScene: String?,
    ): Boolean {

        // Records an unlock. All four nullable strings go into the map as given, and the reply is
        // decoded as a Boolean envelope.
        val url = "/api/content/aiAdUnlockDetail/add"

        val plainBody = mapOf(
            "aiAdConfigId" to aiAdConfigId,
            "unlockType" to unlockType,
            "groupId" to groupId,
            "unlockScene" to unlockScene,
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")

        val encryptedBody = EncryptionUtils.encrypt(url, plainBody)
        val encryptedResponse = handleResult(
            requestIO {
                contentService.contentAiAdUnlockDetailAdd(encryptedBody.requestBody)
            }
        )

        val encryptedResponseBodyString = encryptedResponse.body()?.string() ?: ""
        val decodedJsonString =
            DecryptUtils.getRealBody(encryptedResponseBodyString, encryptedBody, url)

        val type = object : TypeToken<BaseResponse<Boolean>>() {}.type
        val decodedResponse = gson.fromJson<BaseResponse<Boolean>>(decodedJsonString, type)

        return checkResponse(encryptedResponse.code(), encryptedResponse.message(), decodedResponse)
    }


    /**
     * 获取AI人物排行榜数据列表
     */
    suspend fun ranking(aiId: String?, gender: Int): IntimacyRankingData {

        // Fetches ranking data for one aiId and gender through the same encrypt, send, decrypt and
        // parse steps, typed as IntimacyRankingData.
        val url = "/api/content/aiAdConfig/ranking"

        val plainBody = mapOf(
            "aiId" to aiId,
            "gender" to gender,
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")

        val encryptedBody = EncryptionUtils.encrypt(url, plainBody)
        val encryptedResponse = handleResult(
            requestIO {
                contentService.ranking(encryptedBody.requestBody)
            }
        )

        val encryptedResponseBodyString = encryptedResponse.body()?.string() ?: ""
        val decodedJsonString =
            DecryptUtils.getRealBody(encryptedResponseBodyString, encryptedBody, url)

        val type = object : TypeToken<BaseResponse<IntimacyRankingData>>() {}.type
        val decodedResponse = gson.fromJson<BaseResponse<IntimacyRankingData>>(decodedJsonString, type)

        return checkResponse(encryptedResponse.code(), encryptedResponse.message(), decodedResponse)
    }

    /**
     * 获取名人堂数据列表
     */
    suspend fun celebrityHall(current: Int, size: Int, gender: Int,aiName:String?): HallOfFameData
    {
        // Paged listing: current and size are sent unchanged beside gender and the optional
        // aiName. The decoded type is HallOfFameData.
        val url = "/api/content/aiAdConfig/celebrityHall"

        val plainBody = mapOf("current" to current, "size" to size, "gender" to gender, "aiName" to aiName)
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")

        val encryptedBody = EncryptionUtils.encrypt(url, plainBody)
        val encryptedResponse = handleResult(
            requestIO {
                contentService.celebrityHall(encryptedBody.requestBody)
            }
        )

        val encryptedResponseBodyString = encryptedResponse.body()?.string() ?: ""
        val decodedJsonString =
            DecryptUtils.getRealBody(encryptedResponseBodyString, encryptedBody, url)

        val type = object : TypeToken<BaseResponse<HallOfFameData>>() {}.type
        val decodedResponse = gson.fromJson<BaseResponse<HallOfFameData>>(decodedJsonString, type)

        return checkResponse(encryptedResponse.code(), encryptedResponse.message(), decodedResponse)
    }

    /**
     * 根据 aiId 获取 AI 排行榜详情
     */
    suspend fun aiRankingDetail(aiId: String?, gender: Int): IntimacyData {

        // This path uses the aiRanking prefix rather than aiAdConfig, but the sequence is
        // unchanged. The reply is decoded as IntimacyData.
        val url = "/api/content/aiRanking/detail"

        val plainBody = mapOf(
            "aiId" to aiId,
            "gender" to gender,
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")

        val encryptedBody = EncryptionUtils.encrypt(url, plainBody)
        val encryptedResponse = handleResult(
            requestIO {
                contentService.aiRankingDetail(encryptedBody.requestBody)
            }
        )

        val encryptedResponseBodyString = encryptedResponse.body()?.string() ?: ""
        val decodedJsonString =
            DecryptUtils.getRealBody(encryptedResponseBodyString, encryptedBody, url)

        val type = object : TypeToken<BaseResponse<IntimacyData>>() {}.type
        val decodedResponse = gson.fromJson<BaseResponse<IntimacyData>>(decodedJsonString, type)

        return checkResponse(encryptedResponse.code(), encryptedResponse.message(), decodedResponse)
    }
}
