/*
 * Adds app-wide singletons used across features: a staging Retrofit client, the preferences
 * manager, the FCM repository and topic manager, and the login and premium repositories.
 * Repositories that talk to the server receive API interfaces that NetworkModule builds from its
 * Retrofit instance, so they share that OkHttp client, its auth header and its timeouts.
 */
package com.talrira.patientaid.app.main.di

import android.content.Context
import com.talrira.patientaid.app.core.firebase.fcm.data.FcmRepositoryImpl
import com.talrira.patientaid.app.core.firebase.fcm.data.FcmTopicManagerImpl
import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmRepository
import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmTopicManager
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.data.repository.LoginRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.ApiWrapper
import javax.inject.Singleton
import loginapi.LoginApi
import loginrepository.LoginRepository
import app.network.api.BackendApi
import app.network.api.StagingRetrofitClient
import domain.PremiumRepository

/**
 * Provides **app-wide singleton dependencies** required by multiple modules.
 *
 * ## Scope:
 * - [SingletonComponent]
 *
 * ## Dependencies provided:
 * - Staging Retrofit client
 * - Shared preferences manager
 * - Premium and authentication repositories
 * - FCM components
 */
@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    /**
     * The client is obtained through StagingRetrofitClient's own getInstance rather than built
     * from the Retrofit instance in NetworkModule.
     */
    @Provides
    @Singleton
    fun provideRetrofitClientStaging(): StagingRetrofitClient {
        return StagingRetrofitClient.getInstance()
    }

    /**
     * FCM data calls go through the same BackendApi that the premium repository below uses.
     */
    @Provides
    @Singleton
    fun provideFcmRepository(
        api: BackendApi
    ): FcmRepository {
        return FcmRepositoryImpl(api)
    }

    /**
     * Takes no dependencies.
     */
    @Provides
    @Singleton
    fun provideFcmManager(): FcmTopicManager {
        return FcmTopicManagerImpl()
    }

    /**
     * Uses the application context, so this singleton never holds on to an activity.
     */
    @Provides
    @Singleton
    fun providePrefManager(
        @ApplicationContext context: Context
    ): PrefManager {
        return PrefManager(context)
    }

    /**
     * LoginApi is created by the Retrofit instance in NetworkModule.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(
        api: LoginApi
    ): LoginRepository {
        return LoginRepositoryImpl(api)
    }

    /**
     * Consumers ask for PremiumRepository and receive ApiWrapper over the shared BackendApi.
     */
    @Provides
    @Singleton
    fun providePremiumRepository(
        api: BackendApi
    ): PremiumRepository {
        return ApiWrapper(api)
    }
}
