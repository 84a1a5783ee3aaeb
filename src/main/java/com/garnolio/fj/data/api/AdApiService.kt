/*
 * Declares three Retrofit POST endpoints for loading ad info, syncing ad records and adding member
 * count. Each one takes a free-form map as its JSON body and returns the raw response body for the
 * caller to parse.
 */
package com.garnolio.fj.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 广告模块API
 * - loadAdInfo：加载广告信息
 */
interface AdApiService {
    @POST("AD/adInfo")
    suspend fun loadAdInfo(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("AD/syncAdRecord")
    suspend fun syncAdRecord(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiVip/addMemberCount")
    suspend fun addMemberCount(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>
}
