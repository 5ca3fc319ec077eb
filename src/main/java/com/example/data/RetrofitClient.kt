/*
 * Builds one shared Retrofit client for MiwisApiService. It uses Moshi for JSON bodies and an
 * OkHttp client that logs full requests and responses and waits up to 30 seconds to connect and to
 * read.
 */
package com.example.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {
    private const val BASE_URL = "https://isp-panel.example/"

    /** The system property miwis.baseUrl points the app at another panel, such as a stand-in on this machine. */
    private val baseUrl: String = System.getProperty("miwis.baseUrl") ?: BASE_URL

    private val moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Created on first access; Retrofit throws if a base URL that has a path does not end in '/'.
     */
    val apiService: MiwisApiService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(MiwisApiService::class.java)
    }
}
