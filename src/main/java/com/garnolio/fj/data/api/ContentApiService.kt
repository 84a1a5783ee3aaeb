/*
 * Retrofit interface for the content endpoints: ranking, ranking detail, celebrity hall, paged ad
 * configs and ad unlock records. Each method POSTs a map as its body and returns the raw
 * ResponseBody. The caller therefore checks isSuccessful and parses the body itself.
 */
package com.garnolio.fj.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 内容模块API
 * 包含：ranking, aiRankingDetail, celebrityHall, contentAiAdConfigPage,
 *       contentAiAdUnlockDetailAdd, contentAiAdUnlockDetailIsUnlocked
 */
interface ContentApiService {

    @POST("content/aiAdConfig/ranking")
    suspend fun ranking(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiRanking/detail")
    suspend fun aiRankingDetail(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiAdConfig/celebrityHall")
    suspend fun celebrityHall(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiAdConfig/page")
    suspend fun contentAiAdConfigPage(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiAdUnlockDetail/add")
    suspend fun contentAiAdUnlockDetailAdd(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiAdUnlockDetail/isUnlocked")
    suspend fun contentAiAdUnlockDetailIsUnlocked(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>
}
