package com.talrira.patientaid.app.main.di

import android.content.Context
import com.talrira.patientaid.app.core.firebase.fcm.data.FcmRepositoryImpl
import com.talrira.patientaid.app.core.firebase.fcm.data.FcmTopicManagerImpl
import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmEventSink
import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmTokenSource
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
import app.network.api.PatientAidApi
import app.network.api.StagingRetrofitClient
import premiumapi.PremiumApi
import premiumrepository.PremiumRepository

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
     * Hilt caches whatever getInstance returns for the lifetime of the component.
     */
    @Provides
    @Singleton
    fun provideRetrofitClientStaging(): StagingRetrofitClient {
        return StagingRetrofitClient.getInstance()
    }

    /**
     * api is the Retrofit service from NetworkModule, so FCM calls share its client, base URL and
     * P-Auth-Token header.
     */
    @Provides
    @Singleton
    fun provideFcmRepository(
        api: PatientAidApi
    ): FcmEventSink {
        return FcmRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideFcmManager(): FcmTokenSource {
        return FcmTopicManagerImpl()
    }

    /**
     * This one PrefManager is shared app-wide, including with the rewarded ad manager.
     */
    @Provides
    @Singleton
    fun providePrefManager(
        @ApplicationContext context: Context
    ): PrefManager {
        return PrefManager(context)
    }

    /**
     * LoginApi is created from the shared Retrofit in NetworkModule.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(
        api: LoginApi
    ): LoginRepository {
        return LoginRepositoryImpl(api)
    }

    /**
     * Consumers ask for PremiumRepository and receive ApiWrapper over the shared PremiumApi.
     */
    @Provides
    @Singleton
    fun providePremiumRepository(
        api: PremiumApi
    ): PremiumRepository {
        return ApiWrapper(api)
    }
}
