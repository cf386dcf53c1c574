/*
 * Adds the ad stack to the singleton graph: an analytics logger, a sponsored-ads repository, and a
 * loader-and-manager pair for each of four formats (banner, interstitial, native and rewarded).
 * Each loader is bound as IAdLoader typed by its ad class. Each manager provider asks for the
 * loader with the matching type argument, so Dagger pairs them by generic type alone. Because
 * every provider is @Singleton, each manager and its loader are one shared instance for the
 * process, and they are built with the application context rather than an activity.
 */
package com.talrira.patientaid.app.main.di

import android.content.Context
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.banner_ad.BannerAdLoader
import com.talrira.patientaid.app.core.ads.google.banner_ad.BannerAdManager
import com.talrira.patientaid.app.core.ads.google.banner_ad.BannerAdManagerImpl
import com.talrira.patientaid.app.core.ads.google.interstitial_ad.InterstitialAdLoader
import com.talrira.patientaid.app.core.ads.google.interstitial_ad.InterstitialAdManager
import com.talrira.patientaid.app.core.ads.google.interstitial_ad.InterstitialAdManagerImpl
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdLoader
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManagerImpl
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdLoader
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManager
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManagerImpl
import com.talrira.patientaid.app.core.ads.sponsored.data.repositories.AdsRepository
import com.talrira.patientaid.app.core.ads.sponsored.data.repositories.AdsRepositoryImpl
import com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLogger
import com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLoggerImpl
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AdsModule {

    /**
     * Takes no dependencies, so it can be created without anything else in the graph.
     */
    @Provides
    @Singleton
    fun provideAdsAnalyticsLogger(): AdsAnalyticsLogger = AdsAnalyticsLoggerImpl()

    /**
     * Both SQLite adapters come from the singleton providers in DatabaseModule, so this repository
     * shares them with every other consumer of those types.
     */
    @Provides
    @Singleton
    fun provideAdsRepository(
        dataAdapter: DataAdapter,
        databaseAdapter1: DatabaseAdapter
    ): AdsRepository {
        return AdsRepositoryImpl(dataAdapter, databaseAdapter1)
    }

    // --- Banner Ad ---
    @Provides
    @Singleton
    fun provideBannerAdLoader(
        @ApplicationContext context: Context
    ): IAdLoader<AdView> = BannerAdLoader(context)

    /**
     * Dagger resolves adLoader by its full type IAdLoader<AdView>, so it receives the
     * BannerAdLoader bound just above; a loader bound with any other type argument would not
     * match.
     */
    @Provides
    @Singleton
    fun provideBannerAdManager(
        @ApplicationContext context: Context,
        adLoader: IAdLoader<AdView>
    ): BannerAdManager = BannerAdManagerImpl(context, adLoader)

    // --- Interstitial Ad ---
    @Provides
    @Singleton
    fun provideInterstitialAdLoader(
        @ApplicationContext context: Context
    ): IAdLoader<InterstitialAd> = InterstitialAdLoader(context)

    /**
     * Gets the IAdLoader<InterstitialAd> binding above, and that loader is not shared with the
     * other formats.
     */
    @Provides
    @Singleton
    fun provideInterstitialAdManager(
        @ApplicationContext context: Context,
        adLoader: IAdLoader<InterstitialAd>
    ): InterstitialAdManager {
        return InterstitialAdManagerImpl(context, adLoader)
    }

    // --- Native Ad ---
    @Provides
    @Singleton
    fun provideNativeAdLoader(
        @ApplicationContext context: Context
    ): IAdLoader<NativeAd> {
        return NativeAdLoader(context)
    }

    /**
     * Pairs with the NativeAd loader through the type argument in the same way as the banner and
     * interstitial managers.
     */
    @Provides
    @Singleton
    fun provideNativeAdManager(
        @ApplicationContext context: Context,
        adLoader: IAdLoader<NativeAd>
    ): NativeAdManager {
        return NativeAdManagerImpl(context, adLoader)
    }

    // --- Rewarded Ad ---
    @Provides
    @Singleton
    fun provideRewardedAdLoader(
        @ApplicationContext context: Context
    ): IAdLoader<RewardedAd> {
        return RewardAdLoader(context)
    }

    /**
     * Only the rewarded manager also takes PrefManager, which is the singleton that AppModule
     * builds from the application context.
     */
    @Provides
    @Singleton
    fun provideRewardedAdManager(
        @ApplicationContext context: Context,
        prefManager: PrefManager,
        adLoader: IAdLoader<RewardedAd>
    ): RewardAdManager {
        return RewardAdManagerImpl(
            context,
            prefManager,
            adLoader
        )
    }

}
