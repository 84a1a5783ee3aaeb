/*
 * Wraps the system-level server calls: loading configuration, recording app open and close, error
 * logs, version checks, intimacy and VIP data, feedback and behavior tracking. Two request styles
 * are used. Plain calls go straight to the Retrofit service and pass the typed body to
 * checkResponse. Encrypted calls build a parameter map, encrypt it against an endpoint path, and
 * send its requestBody. The raw reply text is then passed to DecryptUtils.getRealBody with the
 * same encryption result and path, and parsed by Gson into a BaseResponse. Some plain calls also
 * copy their data into AppDataManager, which other code reads.
 */
package com.garnolio.fj.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnolio.fj.App
import com.garnolio.fj.common.base.BaseRepository
import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.common.utils.DecryptUtils
import com.garnolio.fj.common.utils.EncryptionUtils
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.api.SystemApiService
import com.garnolio.fj.data.api.VersionUpdateRequest
import com.garnolio.fj.data.api.config.RetrofitConfig
import com.garnolio.fj.data.model.remote.SystemUpdataData
import com.garnolio.fj.data.model.remote.chat.IntimacyConfigData
import com.garnolio.fj.data.model.remote.chat.OpenVIPData
import com.garnolio.fj.data.model.remote.chat.VIPConfigData
import com.garnolio.fj.data.model.remote.system.AllConfigData
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Every method runs its call through requestIO and handleResult from BaseRepository and returns
 * whatever checkResponse returns for the HTTP code, message and parsed body.
 */
class SystemRepository : BaseRepository() {

    /**
     * Created lazily, so the Retrofit service is only built on the first request, not when the
     * repository is constructed.
     */
    private val systemApiService: SystemApiService by lazy {
        RetrofitConfig.createService(SystemApiService::class.java)
    }

    /**
     * A single Gson instance is shared by all encrypted methods to parse the decrypted reply text.
     */
    private val gson = Gson()

    // 获取系统配置信息
    suspend fun loadAllConfiguration() =
        handleResult(requestIO { systemApiService.getAllConfiguration() })
            .let {
                // The body may be null; then nothing is stored, but checkResponse still receives
                // the null body.
                val response = it.body()
                response?.data?.let { data ->
                    if(data.sys != null) {
                        AppDataManager.systemInfoData = data.sys
                    }
                    if (data.advertisement != null) {
                        AppDataManager.adData = data.advertisement
                    }
                }
                // The result is produced after AppDataManager has been updated, so callers can
                // read the new configuration as soon as this returns.
                checkResponse(it.code(),it.message(), response)
            }

    // 记录app打开
    suspend fun openApp() =
        handleResult(requestIO { systemApiService.openApp() })
            .let {
                // Nothing is stored; the caller only gets the checked result.
                checkResponse(it.code(), it.message(), it.body())
            }

    // 记录app 关闭
    suspend fun closeApp() =
        mapOf("recordsId" to App.instance.recordsId)
            .also { LogUtil.d("okhttp.OkHttpClient", "plainBody:$it") }
            .let { EncryptionUtils.encrypt("/api/system/closeApp", it) }
            .let {
                // Here it is the encryption result: its requestBody is sent, and the same object
                // goes to getRealBody with the same "/api/system/closeApp" path, so both path
                // strings must match.
                handleResult(requestIO {
                    LogUtil.d("TAG", "退出应用12")
                    systemApiService.closeApp(it.requestBody)
                }).also { LogUtil.d("TAG", "退出应用13") }
                    .let { response ->
                        DecryptUtils.getRealBody(
                            response.body()?.string() ?: "",
                            it,
                            "/api/system/closeApp"
                        )
                            .let {
                                // The anonymous TypeToken subclass keeps the generic argument
                                // String at runtime, which a plain class literal would lose.
                                val type = object : TypeToken<BaseResponse<String>>() {}.type
                                val baseData = gson.fromJson<BaseResponse<String>>(it,type)
                                LogUtil.d("TAG","退出应用5:$baseData")
                                // Code and message come from the raw HTTP response, while the data
                                // comes from the decrypted and parsed text.
                                checkResponse(response.code(), response.message(), baseData)
                            }
                    }
            }


    /**
     * Declares the checked IO and crypto exceptions for Java callers; Kotlin itself does not
     * enforce this list.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The three strings are sent unchanged under their own names as keys in the encrypted map.
     */
    suspend fun uploadUserErrorLogs(logContent: String, versionCode: String, logLevel: String) =
        mapOf("logContent" to logContent, "versionCode" to versionCode, "logLevel" to logLevel)
            .also { LogUtil.w("okhttp.OkHttpClient", "plainBody:$it") }
            .let { EncryptionUtils.encrypt("/api/system/uploadUserErrorLogs", it) }
            .let {
                // Same encrypted round trip as closeApp, with "/api/system/uploadUserErrorLogs"
                // passed both to encryption and to decryption.
                handleResult(requestIO {
                    systemApiService.uploadUserErrorLogs(it.requestBody)
                }).let { response ->
                    DecryptUtils.getRealBody(
                        response.body()?.string() ?: "",
                        it,
                        "/api/system/uploadUserErrorLogs"
                    )
                        .let {
                            val type = object : TypeToken<BaseResponse<String>>() {}.type
                            val baseData = gson.fromJson<BaseResponse<String>>(it,type)
                            // The data is parsed as a String wrapper, like closeApp.
                            checkResponse(response.code(), response.message(), baseData)
                        }
                }
            }


    // 检查版本更新
    suspend fun versionUpdate(versionCode: String, versionNumber: String, adId: Int, platform: String) =
        VersionUpdateRequest(
            versionCode,
            versionNumber,
            platform,
            adId
        ).let { handleResult(requestIO { systemApiService.versionUpdate(it)}) }
            .let {  checkResponse(it.code(), it.message(),it.body()) }

    // 查看用户亲密度信息
    suspend fun getAiIntimacy() =
        handleResult(requestIO { systemApiService.getAiIntimacy() })
            .let {
                // When data is present it replaces intimacyConfigData as a whole; a null body or
                // null data leaves the stored value unchanged.
                val response = it.body()
                response?.data?.let { data ->
                    AppDataManager.intimacyConfigData = data
                }
                checkResponse(it.code(), it.message(), response)
            }

    // 获取VIP会员配置
    suspend fun aiVipGradeList() =
        handleResult(requestIO { systemApiService.aiVipGradeList() })
            .let {
                // Unlike the configuration and intimacy calls, the VIP grade list is not stored,
                // only returned through checkResponse.
                val response = it.body()
                checkResponse(it.code(), it.message(), response)
            }

    // 会员订单创建接口
    suspend fun aiVipAdd(memberType: String) =
        mapOf("memberType" to memberType)
            .also { LogUtil.w("okhttp.OkHttpClient", "plainBody:$it") }
            .let { EncryptionUtils.encrypt("/api/content/aiVip/add", it) }
            .let {
                // This endpoint path is under /api/content rather than /api/system, and the same
                // string must be used for encryption and decryption.
                handleResult(requestIO { systemApiService.aiVipAdd(it.requestBody) })
                    .let { response ->
                        val realBody = DecryptUtils.getRealBody(
                            response.body()?.string() ?: "",
                            it,
                            "/api/content/aiVip/add"
                        )
                        // The reply data is parsed into an OpenVIPData wrapper, the order created
                        // for the chosen memberType.
                        val type = object : TypeToken<BaseResponse<OpenVIPData>>() {}.type
                        val baseData = gson.fromJson<BaseResponse<OpenVIPData?>>(realBody,type)
                        // The parsed wrapper, with the raw response code and message, determines
                        // what the caller receives.
                        checkResponse(response.code(), response.message(), baseData)
                    }
            }


    // 反馈信息
    suspend fun submitUserFeedback(aiTask: String, interactiveScene: String, chatCelebrity: String) =
        mapOf("aiTask" to aiTask, "interactiveScene" to interactiveScene, "chatCelebrity" to chatCelebrity)
            .also { LogUtil.w("okhttp.OkHttpClient", "plainBody:$it") }
            .let { EncryptionUtils.encrypt("/api/system/submitUserFeedback", it) }
            .let {
                // The three feedback fields are encrypted together under
                // "/api/system/submitUserFeedback" before sending.
                handleResult(requestIO {
                    systemApiService.submitUserFeedback(it.requestBody)
                }).let { response ->
                    DecryptUtils.getRealBody(
                        response.body()?.string() ?: "",
                        it,
                        "/api/system/submitUserFeedback"
                    )
                        .let {
                            // The server reply is expected to carry a Boolean as its data.
                            val type = object : TypeToken<BaseResponse<Boolean>>() {}.type
                            val baseData = gson.fromJson<BaseResponse<Boolean>?>(it,type)
                            checkResponse(response.code(), response.message(), baseData)
                        }
                }
            }

    // 上传行为埋点
    suspend fun behaviorAdd(
        triggerPoint: String, behaviorModule: String, behaviorType: String, behaviorTarget: String,
        behaviorTargetType: String, contentName: String, contentDetail: String, referer: String,
        behaviorDetail: String
    ) =
        mapOf(
            "triggerPoint" to triggerPoint, "behaviorModule" to behaviorModule, "behaviorType" to behaviorType,
            "behaviorTarget" to behaviorTarget, "behaviorTargetType" to behaviorTargetType,
            "contentName" to contentName, "contentDetail" to contentDetail, "referer" to referer,
            "behaviorDetail" to behaviorDetail
        )
            .also { LogUtil.w("okhttp.OkHttpClient", "plainBody:$it") }
            .let { EncryptionUtils.encrypt("/api/system/behaviorAdd", it) }
            .let {
                // The nine tracking fields are sent as one encrypted map, each under its parameter
                // name, with the path "/api/system/behaviorAdd".
                handleResult(requestIO {
                    systemApiService.behaviorAdd(it.requestBody)
                }).let { response ->
                    DecryptUtils.getRealBody(
                        response.body()?.string() ?: "",
                        it,
                        "/api/system/behaviorAdd"
                    )
                        .let {
                            // Boolean? lets the parsed data be null without the generic type
                            // disagreeing.
                            val type = object : TypeToken<BaseResponse<Boolean?>>() {}.type
                            val baseData = gson.fromJson<BaseResponse<Boolean?>>(it,type)
                            checkResponse(response.code(), response.message(), baseData)
                        }
                }
            }
}
