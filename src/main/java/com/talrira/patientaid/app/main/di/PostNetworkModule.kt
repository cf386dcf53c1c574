/*
 * Builds the app's singleton WordPressApi on top of Retrofit and an OkHttp client that uses a 10
 * MB disk cache, and Hilt resolves the chain from the API back through Retrofit, OkHttpClient and
 * Cache. Outgoing requests pass an application interceptor. When the device is offline, that
 * interceptor asks to be served only from cache, accepting entries up to a week stale. Responses
 * that come from the network have their caching headers replaced so they stay fresh for 60
 * seconds, so repeat calls online within a minute can be answered from the cache.
 */
package com.talrira.patientaid.app.main.di

import android.content.Context

import app.network.api.WordPressApi

import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object PostNetworkModule {

    @Provides
    @Singleton
    fun providePostApi(retrofit: Retrofit): WordPressApi {
        // Retrofit generates the implementation of the WordPressApi interface, and its calls use
        // this module's client and Gson converter.
        return retrofit.create(WordPressApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL comes from AppUtils.secondaryConfig when this singleton is first built, so
        // a later change to that value does not reach an existing Retrofit.
        return Retrofit.Builder()
            .baseUrl(AppUtils.secondaryConfig)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
    }

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of disk for cached responses.
     */
    private const val CACHE_SIZE_BYTES = 10 * 1024 * 1024L // 10MB

    @Provides
    @Singleton
    fun provideCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "http_cache"), CACHE_SIZE_BYTES)


    @Provides
    @Singleton
    fun provideOkHttpClient(
        cache: Cache,
        @ApplicationContext context: Context,
        loggingInterceptor: Interceptor?
    ): OkHttpClient {

        // Without a connection, answer requests from the cache (up to a week old)
        val connectivityCacheInterceptor = Interceptor { chain ->
            var request = chain.request()
            // Connectivity is checked on every request, not once, so each call picks online or
            // cache-only mode on its own.
            if (!NetworkCheckUtils.isConnect(context)) {

                val builder = request.newBuilder()
                builder.removeHeader("Pragma")
                // The max-stale value is 60 * 60 * 24 * 7 = 604,800 seconds. With only-if-cached,
                // OkHttp answers with a 504 instead of going to the network when nothing usable is
                // cached.
                builder.header("Cache-Control", "public, only-if-cached, max-stale=${60 * 60 * 24 * 7}")
                request = builder.build()
            }
            chain.proceed(request)
        }

        // Makes network responses cacheable for a minute
        val forceCacheInterceptor = Interceptor { chain ->
            val response = chain.proceed(chain.request())


            val builder = response.newBuilder()
            builder.removeHeader("Pragma")
            // This replaces whatever Cache-Control the server sent, so the cache treats a stored
            // response as fresh for 60 seconds after it arrives.
            builder.header("Cache-Control", "public, max-age=60")

            builder.build()
        }

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val builder =  OkHttpClient.Builder()

        builder.cache(cache)
        builder.addInterceptor(connectivityCacheInterceptor) // Intercepts outgoing requests.
        // As a network interceptor, it runs only for responses actually fetched from the network,
        // so responses served from cache are not rewritten.
        builder.addNetworkInterceptor(forceCacheInterceptor) // Intercepts network responses.
        builder.connectTimeout(30,TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        // The injected interceptor and the local logging interceptor are added only when one was
        // provided. They run after the connectivity interceptor, in the order added, and the local
        // one logs nothing at level NONE.
        if (loggingInterceptor != null) {
            builder.addInterceptor(loggingInterceptor)
            builder.addInterceptor(httpLoggingInterceptor)
        }

        return builder.build()
    }

}
