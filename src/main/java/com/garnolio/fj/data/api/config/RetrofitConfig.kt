package com.garnolio.fj.data.api.config

import com.garnolio.fj.App
import com.garnolio.fj.BuildConfig
import com.garnolio.fj.common.utils.SpUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitConfig {

    /** Sends the stored TOKEN as header "token" on every call. */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val token = SpUtil.getString(App.instance, "TOKEN")
            val request = chain.request().newBuilder()
            if (token.isNotEmpty()) request.header("token", token)
            chain.proceed(request.build())
        }.build()
    }

    /** The System property api.base.url (e.g. a local server), read per service, overrides the built-in base URL. */
    fun <T> createService(service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: BuildConfig.API_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
