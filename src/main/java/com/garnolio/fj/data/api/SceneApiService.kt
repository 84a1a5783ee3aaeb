/*
 * Retrofit interface for the scene list and intimacy list endpoints. Both POST a map body and
 * return the raw response, and the caller must check its HTTP status.
 */
package com.garnolio.fj.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 场景模块API
 * 包含：aiSceneList, intimacyList
 */
interface SceneApiService {

    @POST("content/aiScene/list")
    suspend fun aiSceneList(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiAdConfig/intimacy/list")
    suspend fun intimacyList(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>
}
