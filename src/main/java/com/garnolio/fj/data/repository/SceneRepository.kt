/*
 * Fetches AI scene lists and intimacy ad config entries through an encrypted request and response
 * channel. Each method encrypts a plain parameter map under its endpoint path, sends the result
 * through requestIO, and decrypts the raw reply with the same encryption result and path. The
 * decrypted JSON is parsed into a BaseResponse and passed with the HTTP code and message to
 * checkResponse, which supplies the return value.
 */
package com.garnolio.fj.data.repository

import com.google.gson.Gson
import com.garnolio.fj.common.base.BaseRepository
import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.common.utils.DecryptUtils
import com.garnolio.fj.common.utils.EncryptionUtils
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.data.api.SceneApiService
import com.garnolio.fj.data.api.config.RetrofitConfig
import com.garnolio.fj.data.model.remote.chat.AIDetailsData
import com.garnolio.fj.data.model.remote.scene.SceneListData
import okhttp3.ResponseBody
import retrofit2.Response

class SceneRepository : BaseRepository() {
    /**
     * Created on first use, so no Retrofit service is built until a request runs.
     */
    private val apiService: SceneApiService by lazy {
        RetrofitConfig.createService(SceneApiService::class.java)
    }

    private val gson = Gson()

    suspend fun aiSceneList(current: Int, size: Int, sceneType: String, gender: Int): SceneListData {
        val plainBody = mapOf(
            "current" to current,
            "size" to size,
            "sceneType" to sceneType,
            "gender" to gender
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        // This path must match the one given to getRealBody below, because the same encryptResult
        // is reused to decrypt the reply.
        val encryptResult = EncryptionUtils.encrypt("/api/content/aiScene/list", plainBody)
        val result = requestIO {
            apiService.aiSceneList(encryptResult.requestBody)
        }
        val response = handleResult(result)
        // A response body can be read only once, and a missing body becomes an empty string that
        // still goes to decryption.
        val encryptedStr = response.body()?.string() ?: ""
        val plainText = DecryptUtils.getRealBody(encryptedStr, encryptResult, "/api/content/aiScene/list")
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson builds
        // nested SceneListData instead of raw maps.
        val baseData = gson.fromJson<BaseResponse<SceneListData>>(
            plainText,
            object : com.google.gson.reflect.TypeToken<BaseResponse<SceneListData>>() {}.type
        )
        return checkResponse(response.code(), response.message(), baseData)
    }

    suspend fun intimacyList(celebrity: String, gender: Int): List<AIDetailsData> {
        val plainBody = mapOf(
            "celebrity" to celebrity,
            "gender" to gender
        )
        LogUtil.w("okhttp.OkHttpClient", "plainBody:$plainBody")
        val encryptResult = EncryptionUtils.encrypt("/api/content/aiAdConfig/intimacy/list", plainBody)
        val result = requestIO {
            apiService.intimacyList(encryptResult.requestBody)
        }
        val response = handleResult(result)
        val encryptedStr = response.body()?.string() ?: ""
        // Mirrors aiSceneList; only the path, the parameters and the list element type differ.
        val plainText = DecryptUtils.getRealBody(encryptedStr, encryptResult, "/api/content/aiAdConfig/intimacy/list")
        val baseData = gson.fromJson<BaseResponse<List<AIDetailsData>>>(
            plainText,
            object : com.google.gson.reflect.TypeToken<BaseResponse<List<AIDetailsData>>>() {}.type
        )
        return checkResponse(response.code(), response.message(), baseData)
    }
}
