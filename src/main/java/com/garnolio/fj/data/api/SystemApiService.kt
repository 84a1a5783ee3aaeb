/*
 * Retrofit interface for app-level system calls: app open and close, configuration and intimacy
 * lookups, VIP grades and additions, version checks, feedback, error logs and behavior events.
 * Calls that fetch data return Response<BaseResponse<T>>, so the configured converter parses their
 * JSON. Submissions that send a map body return the raw ResponseBody instead. A non-2xx status
 * does not throw, so callers read isSuccessful and body() from the Response.
 */
package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.SystemUpdataData
import com.garnolio.fj.data.model.remote.chat.IntimacyConfigData
import com.garnolio.fj.data.model.remote.chat.VIPConfigData
import com.garnolio.fj.data.model.remote.system.AllConfigData
import com.garnolio.fj.data.model.remote.system.SystemInfoData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 系统模块API
 * 包含：openApp, getAiIntimacy, aiVipAdd, aiVipGradeList,
 *       loadingInitialSystemInfo, getAllConfiguration, versionUpdate,
 *       submitUserFeedback, uploadUserErrorLogs, closeApp, behaviorAdd
 */
interface SystemApiService {

    @POST("system/openApp")
    suspend fun openApp(): Response<BaseResponse<String>>

    @POST("content/aiIntimacy/getAiIntimacy")
    suspend fun getAiIntimacy(): Response<BaseResponse<IntimacyConfigData>>

    @POST("content/aiVip/add")
    suspend fun aiVipAdd(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiVip/gradeList")
    suspend fun aiVipGradeList(): Response<BaseResponse<VIPConfigData>>

    /**
     * This typed request, like the one in versionUpdate, is serialized by the converter instead of
     * being built by hand as a map.
     */
    @POST("system/loadingInitialSystemInfo")
    suspend fun loadingInitialSystemInfo(@Body request: LoadingInitialSystemInfoRequest): Response<BaseResponse<SystemInfoData>>

    @POST("system/getAllConfiguration")
    suspend fun getAllConfiguration(): Response<BaseResponse<AllConfigData>>

    @POST("system/versionUpdate")
    suspend fun versionUpdate(@Body request: VersionUpdateRequest): Response<BaseResponse<SystemUpdataData>>

    @POST("system/submitUserFeedback")
    suspend fun submitUserFeedback(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("system/uploadUserErrorLogs")
    suspend fun uploadUserErrorLogs(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("system/closeApp")
    suspend fun closeApp(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("system/behaviorAdd")
    suspend fun behaviorAdd(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>
}
