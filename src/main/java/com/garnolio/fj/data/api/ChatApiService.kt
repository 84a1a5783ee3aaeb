/*
 * Retrofit interface for the AI chat endpoints. Most calls take a free-form map body and return
 * the raw ResponseBody. Every call except getAiAdConfig is marked @Streaming, so its body is read
 * from the network as the caller consumes it instead of being buffered first. getAiAdConfig alone
 * gets a BaseResponse that the converter has already parsed.
 */
package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.chat.AIDetailsData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * 聊天与AI模块API
 * 包含：chatCompletions, aiChatDetail, aiChatAdd, getAiHistoryInfo,
 *       lastMessagePage, aiIntimacyAdd, exclusiveCallNameSave, getAiAdConfig
 */
interface ChatApiService {

    /**
     * AI 对话接口（流式返回）
     */
    @POST("ai/chat/completions")
    @Streaming
    suspend fun chatCompletions(@Body request: ChatCompletionsRequest): Response<ResponseBody>

    @POST("content/aiChat/detail")
    @Streaming
    suspend fun aiChatDetail(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiChat/add")
    @Streaming
    suspend fun aiChatAdd(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("aiChatConsumptionRecord/getAiHistoryInfo")
    @Streaming
    suspend fun getAiHistoryInfo(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("aiChatConsumptionRecord/lastMessage/page")
    @Streaming
    suspend fun lastMessagePage(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiIntimacy/add")
    @Streaming
    suspend fun aiIntimacyAdd(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @POST("content/aiRanking/exclusiveCallName/save")
    @Streaming
    suspend fun exclusiveCallNameSave(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    /**
     * Retrofit puts the id into the URL path and URL-encodes it. A non-2xx reply comes back as a
     * Response whose body() is null rather than as a thrown exception.
     */
    @GET("content/aiAdConfig/{id}")
    suspend fun getAiAdConfig(@Path("id") id: String): Response<BaseResponse<AIDetailsData>>
}
