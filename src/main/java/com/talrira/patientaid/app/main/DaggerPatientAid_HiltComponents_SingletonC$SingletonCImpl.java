/*
 * Application-wide component that owns one lazily built provider per singleton binding and is the
 * root that other components reach through their singletonCImpl field. The constructor only wraps
 * SingletonProvider instances, each given this component and a distinct id from 0 to 40, in
 * memoizing providers; it calls no get(), so nothing is built until first requested. Later get()
 * calls return the cached instance. Child components are created through the retained and service
 * builders, which hold this object.
 */
package com.talrira.patientaid.app.main;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Set;

public final class DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl
        extends PatientAid_HiltComponents$SingletonC {
    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final Provider<okhttp3.Interceptor> chuckerInterceptorProvider;

    /**
     * Several types appear twice (OkHttpClient, Retrofit, BackendApi and SyncWorkerFactory), each
     * pair being separate instances, so callers must pick the field by name, not by type.
     */
    public final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    public final Provider<retrofit2.Retrofit> retrofitProvider;

    public final Provider<com.talrira.patientaid.app.core_sync.data.remote.SyncApiService> syncApiServiceProvider;

    public final Provider<app.task.RemoteSyncRepository> remoteSyncRepositoryProvider;

    public final Provider<com.talrira.patientaid.app.core_sync.data.local.SyncDatabaseAdapter> databaseSyncAdapterProvider;

    public final Provider<app.task.LocalSyncRepository> localSyncRepositoryProvider;

    public final Provider<com.talrira.patientaid.app.core.preferences.PrefManager> prefManagerProvider;

    public final Provider<app.task.KeyManager> keyManagerProvider;

    public final Provider<SyncWorkerFactory> dataSyncWorkerFactoryProvider;

    public final Provider<com.talrira.patientaid.app.core_sync_search.manager.DrugSearchManager> provideSearchManagerProvider;

    public final Provider<SyncWorkerFactory> drugSearchSyncWorkerFactoryProvider;

    public final Provider<com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader<com.google.android.gms.ads.nativead.NativeAd>> nativeAdLoaderProvider;

    public final Provider<com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager> nativeAdManagerProvider;

    public final Provider<com.talrira.patientaid.app.core.database.room.DrugsDBRoom> drugsDatabaseProvider;

    public final Provider<app.bookmark.dao.BookmarkDao> drugsDaoProvider;

    public final Provider<com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository> appDatabaseRepositoryProvider;

    public final Provider<com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLogger> adsAnalyticsLoggerProvider;

    public final Provider<com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader<com.google.android.gms.ads.AdView>> bannerAdLoaderProvider;

    public final Provider<com.talrira.patientaid.app.core.ads.google.banner_ad.BannerAdManager> bannerAdManagerProvider;

    public final Provider<com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader<com.google.android.gms.ads.interstitial.InterstitialAd>> interstitialAdLoaderProvider;

    public final Provider<com.talrira.patientaid.app.core.ads.google.interstitial_ad.InterstitialAdManager> interstitialAdManagerProvider;

    public final Provider<com.talrira.patientaid.app.feature_bookmark.data.BookmarkSource> bookmarkDaoProvider;

    public final Provider<com.talrira.patientaid.app.feature_bookmark.domain.BookmarkRepository> bookmarkRepositoryProvider;

    public final Provider<com.talrira.patientaid.app.core.database.DataAdapter> dataAdapterProvider;

    public final Provider<com.talrira.patientaid.activities.db.NotificationDatabaseAdapter> notificationDatabaseAdapterProvider;

    public final Provider<loginapi.LoginApi> loginApiProvider;

    /**
     * This provider and premiumApiProvider both yield BackendApi but are separate singletons, with
     * ids 27 and 32; the messaging service injector reads this one.
     */
    public final Provider<app.network.api.BackendApi> patientAidApiServiceProvider;

    public final Provider<okhttp3.Cache> cacheProvider;

    public final Provider<okhttp3.OkHttpClient> postOkHttpClientProvider;

    public final Provider<retrofit2.Retrofit> postRetrofitProvider;

    public final Provider<app.network.api.WordPressApi> wordPressApiProvider;

    public final Provider<app.network.api.BackendApi> premiumApiProvider;

    public final Provider<com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter> databasePatientAidAdapterProvider;

    public final Provider<repository.DrugSearchRepository> drugSearchRepositoryProvider;

    public final Provider<com.talrira.patientaid.app.core.database.DatabaseAdapter> databaseAdapter1Provider;

    public final Provider<repository.DrugDetailsRepository> drugDetailsRepositoryProvider;

    public final Provider<app.data.queries.DrugSearchHistoryDao> historyDaoProvider;

    public final Provider<repository.DrugHistoryRepository> drugHistoryRepositoryProvider;

    public final Provider<repository.DrugMissingRepository> drugMissingRepositoryProvider;

    public final Provider<com.talrira.patientaid.app.core.ads.sponsored.data.repositories.AdsRepository> adsRepositoryProvider;

    public DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl(
        ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Assignment order here does not set build order, because DoubleCheck builds a value only
        // on its first get() and locks so that concurrent first calls still share one instance.
        chuckerInterceptorProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
        // The network chain takes descending ids: interceptor 5, client 4, Retrofit 3, sync API 2
        // and remote sync repository 1.
        okHttpClientProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
        retrofitProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
        syncApiServiceProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        remoteSyncRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        databaseSyncAdapterProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
        localSyncRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
        // Ids are not in declaration order. For example, prefManagerProvider holds id 9 while
        // keyManagerProvider holds 8, and provideSearchManagerProvider holds 11.
        prefManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
        keyManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
        // Ids 0 and 10 are wrapped in single-check providers.
        // SingleCheck takes no lock. Two threads racing on the first get() may each build and
        // return their own instance.
        dataSyncWorkerFactoryProvider = SingleCheck.provider(new SingletonProvider(this, 0));
        provideSearchManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 11));
        drugSearchSyncWorkerFactoryProvider = SingleCheck.provider(new SingletonProvider(this, 10));
        nativeAdLoaderProvider = DoubleCheck.provider(new SingletonProvider(this, 13));
        nativeAdManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 12));
        // The database, DAO and repository take ids 16, 15 and 14, and the repository at id 14 is
        // what activity and fragment injection read.
        drugsDatabaseProvider = DoubleCheck.provider(new SingletonProvider(this, 16));
        drugsDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 15));
        appDatabaseRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 14));
        adsAnalyticsLoggerProvider = DoubleCheck.provider(new SingletonProvider(this, 17));
        bannerAdLoaderProvider = DoubleCheck.provider(new SingletonProvider(this, 19));
        bannerAdManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 18));
        interstitialAdLoaderProvider = DoubleCheck.provider(new SingletonProvider(this, 21));
        interstitialAdManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 20));
        bookmarkDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 23));
        bookmarkRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 22));
        dataAdapterProvider = DoubleCheck.provider(new SingletonProvider(this, 24));
        notificationDatabaseAdapterProvider = DoubleCheck.provider(new SingletonProvider(this, 25));
        loginApiProvider = DoubleCheck.provider(new SingletonProvider(this, 26));
        patientAidApiServiceProvider = DoubleCheck.provider(new SingletonProvider(this, 27));
        // The second client chain runs from id 31 down to 28: cache, client, Retrofit and then the
        // WordPress API.
        cacheProvider = DoubleCheck.provider(new SingletonProvider(this, 31));
        postOkHttpClientProvider = DoubleCheck.provider(new SingletonProvider(this, 30));
        postRetrofitProvider = DoubleCheck.provider(new SingletonProvider(this, 29));
        wordPressApiProvider = DoubleCheck.provider(new SingletonProvider(this, 28));
        premiumApiProvider = DoubleCheck.provider(new SingletonProvider(this, 32));
        databasePatientAidAdapterProvider = DoubleCheck.provider(new SingletonProvider(this, 34));
        drugSearchRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 33));
        databaseAdapter1Provider = DoubleCheck.provider(new SingletonProvider(this, 36));
        drugDetailsRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 35));
        historyDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 38));
        drugHistoryRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 37));
        drugMissingRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 39));
        // Ids run from 0 to 40 with none repeated, so a provider added here must take an id not
        // already used above.
        adsRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 40));
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // An empty set means no value has been contributed for this setting; ImmutableSet.of()
        // returns a shared empty instance, so nothing is allocated per call.
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Retained and service components each get a builder that holds only this singleton.
        return new ActivityRetainedServiceBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Like the retained builder, the service builder holds only this component, which is why
        // service injection reads singletons directly.
        return new ServiceCBuilder(singletonCImpl);
    }
}
