/*
 * Wraps the user-related server calls in suspend functions that return nullable results produced
 * by checkResponse. There are two request shapes. loginValid and userInfoDetail pass the typed
 * Retrofit response straight to checkResponse. The other calls build a parameter map and encrypt
 * it against the endpoint path, then send the request body. They hand the raw reply text, the same
 * encrypted object and the same path to DecryptUtils.getRealBody before Gson parses a
 * BaseResponse. login and findUserInfo also write token and risk fields to SpUtil or App before
 * checking the response.
 */
package com.garnolio.fj.data.repository

import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnolio.fj.App
import com.garnolio.fj.R
import com.garnolio.fj.common.DeviceIDManager
import com.garnolio.fj.common.base.BaseRepository
import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.common.utils.DecryptUtils
import com.garnolio.fj.common.utils.EncryptionUtils
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.api.UserApiService
import com.garnolio.fj.data.api.config.RetrofitConfig
import com.garnolio.fj.data.model.remote.chat.IntimacyAddData
import com.garnolio.fj.data.model.remote.chat.UserInfoDetailsData
import com.garnolio.fj.data.model.remote.system.LoginValidAndUmidData
import com.garnolio.fj.data.model.remote.user.LoginData
import com.garnolio.fj.data.model.remote.user.UserInfoData

class UserRepository: BaseRepository() {
    /**
     * The service is created lazily on first use rather than when the repository is constructed.
     */
    private val apiService by lazy {  RetrofitConfig.createService(UserApiService::class.java) }
    /**
     * One Gson instance serves every parse in this repository.
     */
    private val gson = Gson()
    suspend fun loginValid(): LoginValidAndUmidData? {
        // The typed body goes to checkResponse with the status code and message, with no
        // encryption or decryption step.
        return handleResult(requestIO { apiService.loginValid() }).let {
            checkResponse(it.code(), it.message(), it.body())
        }
    }

    suspend fun login(boxId: String?, adId: String?): LoginData? {
        // Null entries such as boxId, adId or the oaid are kept in the map as they are and
        // encrypted along with the rest.
        val plainBody = mapOf(
            "boxId" to boxId,
            "oaid" to (DeviceIDManager.getOaid()),
            "umiId" to DeviceIDManager.umid,
            "deviceBrand" to Build.MANUFACTURER,
            "channel" to App.instance.resources.getString(R.string.channel),
            "deviceModel" to Build.MODEL,
            "adBool" to "0",
            "adId" to adId,
            "versionId" to 1,
        )
        LogUtil.w("okhttp.OkHttpClient","plainBody:$plainBody")
        // The returned object is kept because getRealBody needs it again to read this call's
        // reply, and the path passed there must equal this one.
        val encryptedBody =  EncryptionUtils.encrypt("/api/login/new/login",plainBody)
        val response = handleResult(requestIO { apiService.newLogin(encryptedBody.requestBody) })
        // orEmpty turns a missing body into a non-null string, so getRealBody always receives
        // text.
        val body = response.body()?.string().orEmpty()
        val json = DecryptUtils.getRealBody(body, encryptedBody,"/api/login/new/login")
        // The anonymous TypeToken subclass keeps the generic argument at runtime so Gson can build
        // LoginData inside BaseResponse, and the safe calls below cover a null parse result.
        return gson.fromJson<BaseResponse<LoginData>>(json,object : TypeToken<BaseResponse<LoginData>>(){}.type).let {
            // Each value is stored even when absent: a null token or riskId is saved as an empty
            // string, and a null riskStatus is saved as "0".
            it?.data?.token.orEmpty().let { token ->
                SpUtil.putString(App.instance.applicationContext, "TOKEN", token)
            }
            it?.data?.riskId.orEmpty().let { riskId ->
                SpUtil.putString(App.instance.applicationContext, "RISK_ID", riskId)
            }
            (it?.data?.riskStatus ?: "0").let { riskStatus ->
                SpUtil.putString(App.instance.applicationContext, "RISK_STATUS", riskStatus)
            }
            // The stored values above are written before checkResponse runs, so they are updated
            // whatever checkResponse returns.
            checkResponse(response.code(), response.message(), it)
        }
    }

    suspend fun findUserInfo(): UserInfoData?{
        // adId is null when the cached system info or its ad entry is missing.
        val plainBody = mapOf(
            "adId" to AppDataManager.getSystemInfoData()?.ad?.id
        )
        LogUtil.w("okhttp.OkHttpClient","plainBody:$plainBody")
        val encryptedBody =  EncryptionUtils.encrypt("/api/user/findUserInfo",plainBody)
        val response = handleResult(requestIO { apiService.findUserInfo(encryptedBody.requestBody) })
        val body = response.body()?.string().orEmpty()
        val json = DecryptUtils.getRealBody(body, encryptedBody,"/api/user/findUserInfo")
        return gson.fromJson<BaseResponse<UserInfoData>>(json,object : TypeToken<BaseResponse<UserInfoData>>(){}.type).let {
            // Only a present payload updates the App user and RISK_STATUS, defaulting to "0", so a
            // reply without data leaves stored values as they were.
            it?.data?.let { user ->
                App.instance.setUserInfo(user)
                SpUtil.putString(App.instance.applicationContext, "RISK_STATUS", user.riskStatus ?: "0")
            }
            checkResponse(response.code(), response.message(), it)
        }

    }


    /**
     * 更新用户信息
     * @param userNickname 用户昵称
     * @return 更新结果
     */
    suspend fun userInfoUpdate(userNickname: String?): Boolean?{
        val plainBody = mapOf(
            "userNickname" to userNickname
        )
        LogUtil.w("okhttp.OkHttpClient","plainBody:$plainBody")
        val encryptedBody =  EncryptionUtils.encrypt("/api/userInfo/update",plainBody)
        val response = handleResult(requestIO { apiService.userInfoUpdate(encryptedBody.requestBody) })
        val body = response.body()?.string().orEmpty()
        val json = DecryptUtils.getRealBody(body, encryptedBody,"/api/userInfo/update")
        // The payload is a bare Boolean, so the result can be true, false or null.
        return gson.fromJson<BaseResponse<Boolean>>(json,object : TypeToken<BaseResponse<Boolean>>(){}.type).let {
            checkResponse(response.code(), response.message(), it)
        }
    }

    /**
     * Uses the unencrypted path, the same shape as loginValid.
     */
    suspend fun userInfoDetail(): UserInfoDetailsData?{
        return handleResult(requestIO { apiService.userInfoDetail() }).let {
            checkResponse(it.code(), it.message(), it.body())
        }
    }

    /**
     * 获取未完成数量
     * @param aiId AI ID
     * @return 亲密度数据
     */
    suspend fun getUndoneCount(aiId: String?): IntimacyAddData? {
        val plainBody = mapOf(
            "aiId" to aiId
        )
        LogUtil.w("okhttp.OkHttpClient","plainBody:$plainBody")
        val encryptedBody =  EncryptionUtils.encrypt("/api/content/aiIntimacy/getUndoneCount",plainBody)
        val response = handleResult(requestIO { apiService.getUndoneCount(encryptedBody.requestBody) })
        val body = response.body()?.string().orEmpty()
        val json = DecryptUtils.getRealBody(body, encryptedBody,"/api/content/aiIntimacy/getUndoneCount")
        // Nothing is cached here, and the parsed wrapper goes straight to checkResponse with the
        // HTTP code and message.
        return gson.fromJson<BaseResponse<IntimacyAddData>>(json,object : TypeToken<BaseResponse<IntimacyAddData>>(){}.type).let {
            checkResponse(response.code(), response.message(), it)
        }
    }
}
