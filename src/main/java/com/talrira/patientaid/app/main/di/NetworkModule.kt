package com.talrira.patientaid.app.main.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.GsonBuilder
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.app.core_sync.data.remote.SyncApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import loginapi.LoginApi
import app.network.api.BackendApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Provides **application-wide network infrastructure** for Retrofit-based APIs.
 *
 * This module centralizes all networking setup including:
 * - HTTP client configuration
 * - OkHttp interceptors (headers, chucker, logging)
 * - JSON serialization strategy
 * - Retrofit instance creation
 * - API service bindings
 *
 * ## Scope
 * - [SingletonComponent]
 *
 * ## Security
 * - P-Auth token is injected centrally via interceptor
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // -------------------------------------------------------
    //  OKHTTP CLIENT
    // -------------------------------------------------------

    /**
     * Provides a configured [OkHttpClient] shared by all Retrofit APIs.
     *
     * Features:
     * - Adds P-Auth authentication header dynamically
     * - Attaches the Chucker inspector and HTTP body logging when an interceptor is given
     * - Sets 120-second timeouts
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        chuckerInterceptor: Interceptor?
    ): OkHttpClient {

        // Application interceptors run in the order they are added. The header interceptor is
        // added first, so everything after it sees the token.
        val builder = OkHttpClient.Builder()

        // Header Interceptor
        /**
         * Automatically injects the `P-Auth-Token` into every outgoing request.
         *
         * The token is sourced from [CPPUtils]
         */
        builder.addInterceptor { chain ->
            val original = chain.request()
            // The token is fetched again on every request, on OkHttp's calling thread. header()
            // replaces any P-Auth-Token already on the request rather than adding a second one.
            val request = original.newBuilder()
                .header("P-Auth-Token", CPPUtils.instance.fetchStringFromJni())
                .build()
            chain.proceed(request)
        }

        /**
         * Attaches the Chucker network inspector and HTTP logging.
         */
        if (chuckerInterceptor != null) {
            // provideChuckerInterceptor always returns a built interceptor, so Chucker and the
            // logger are always attached to this client.
            builder.addInterceptor(chuckerInterceptor)

            val logger = HttpLoggingInterceptor()
            // NONE keeps request and response bodies, with their health data and credentials,
            // out of the device logs.
            logger.level = HttpLoggingInterceptor.Level.NONE
            // The token value is masked in the logger's output only. Requests still carry it.
            logger.redactHeader("P-Auth-Token")
            builder.addInterceptor(logger)
        }

        // Timeout Configuration
        /**
         * Shared timeout across all operations:
         *
         * - Read timeout: waits for the server to send data
         * - Write timeout: waits for data to be sent to the server
         * - Connect timeout: establishing the TCP/TLS connection
         */
        builder.connectTimeout(120, TimeUnit.SECONDS)
        // Timeouts apply per stage, not per call. One request may take up to 120 s to connect,
        // then wait up to 120 s for each read.
        builder.readTimeout(120, TimeUnit.SECONDS)
        builder.writeTimeout(120, TimeUnit.SECONDS)
        // Failed connections are retried silently before an error reaches the caller.
        builder.retryOnConnectionFailure(true)

        return builder.build()
    }

    // -------------------------------------------------------
    //  RETROFIT
    // -------------------------------------------------------

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Default Gson ignores unknown JSON fields and leaves missing ones at null or their
        // default value.
        val gson = GsonBuilder().create()

        // Retrofit requires the base URL to end with '/'. Otherwise build() throws
        // IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(AppUtils.primaryConfig)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    // -------------------------------------------------------
    //  API SERVICES
    // -------------------------------------------------------

    /**
     * Provides the PatientAid API service.
     */
    @Provides
    @Singleton
    fun providePatientAidApiService(
        retrofit: Retrofit
    ): BackendApi {
        // Every API service is created from this one Retrofit, so all share the base URL, token
        // header, interceptors and timeouts.
        return retrofit.create(BackendApi::class.java)
    }

    /**
     * Provides the login API service.
     */
    @Provides
    @Singleton
    fun provideLoginApiService(
        retrofit: Retrofit
    ): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }

    /**
     * Provides the Premium Services API
     */
    @Provides
    @Singleton
    fun providePremiumApiService(
        retrofit: Retrofit
    ): BackendApi {
        return retrofit.create(BackendApi::class.java)
    }

    /**
     * The nullable return type is what lets provideOkHttpClient receive this binding as
     * Interceptor?.
     */
    @Provides
    @Singleton
    fun provideChuckerInterceptor(
        @ApplicationContext context: Context
    ): Interceptor? {

        // Collector (not attached to the interceptor below)
        val collector = ChuckerCollector(
            context,
            true,
            RetentionManager.Period.ONE_HOUR
        )

        // Interceptor
        return ChuckerInterceptor.Builder(context).build()
    }

    /**
     * Provides the sync API service.
     */
    @Provides
    @Singleton
    fun provideSyncApiService(retrofit: Retrofit): SyncApiService {
        // Sync requests use the same client, so they also carry the P-Auth-Token header and go
        // through Chucker.
        return retrofit.create(SyncApiService::class.java)
    }
}
