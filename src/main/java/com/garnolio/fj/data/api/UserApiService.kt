/*
 * Retrofit interface for the login and user profile endpoints. The two login calls accept maps
 * whose values may be null, while the profile update and lookup calls use maps with non-null
 * values. loginValid and userInfoDetail send no body and return typed BaseResponse results parsed
 * by the converter. The remaining calls return the raw ResponseBody.
 */
package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.chat.UserInfoDetailsData
import com.garnolio.fj.data.model.remote.system.LoginValidAndUmidData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户模块API
 * 包含：login, newLogin, loginValid, userInfoUpdate, userInfoDetail,
 *       getUndoneCount, findUserInfo
 */
interface UserApiService {

    /**
     * The Any? type lets callers put null values into the body map. How those nulls appear in the
     * JSON depends on the converter's settings.
     */
    @POST("user/login")
    suspend fun login(@Body request: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    @POST("login/new/login")
    suspend fun newLogin(@Body request: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    @POST("user/loginValidAndUmid")
    suspend fun loginValid(): Response<BaseResponse<LoginValidAndUmidData>>

    @POST("userInfo/update")
    suspend fun userInfoUpdate(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("userInfo/detail")
    suspend fun userInfoDetail(): Response<BaseResponse<UserInfoDetailsData>>

    @POST("content/aiIntimacy/getUndoneCount")
    suspend fun getUndoneCount(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("user/findUserInfo")
    suspend fun findUserInfo(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>
}
