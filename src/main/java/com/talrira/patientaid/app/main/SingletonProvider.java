/*
 * Creates, on demand, each object that the app-wide dependency graph supplies: sync workers,
 * repositories, database adapters and DAOs, ad loaders and managers, and two separate HTTP stacks.
 * A SingletonProvider is built with the shared singletonCImpl and an integer id, and get()
 * switches on that id to call the matching module factory. Arguments come either from the
 * application context module held by singletonCImpl or from other provider fields on it, so one
 * get() can pull in a chain of further bindings. The id must match a case from 0 to 40.
 */
package com.talrira.patientaid.app.main;

import com.talrira.patientaid.app.main.di.AdsModule_ProvideAdsAnalyticsLoggerFactory;
import com.talrira.patientaid.app.main.di.AdsModule_ProvideAdsRepositoryFactory;
import com.talrira.patientaid.app.main.di.AdsModule_ProvideBannerAdLoaderFactory;
import com.talrira.patientaid.app.main.di.AdsModule_ProvideBannerAdManagerFactory;
import com.talrira.patientaid.app.main.di.AdsModule_ProvideInterstitialAdLoaderFactory;
import com.talrira.patientaid.app.main.di.AdsModule_ProvideInterstitialAdManagerFactory;
import com.talrira.patientaid.app.main.di.AdsModule_ProvideNativeAdLoaderFactory;
import com.talrira.patientaid.app.main.di.AdsModule_ProvideNativeAdManagerFactory;
import com.talrira.patientaid.app.main.di.AppModule_ProvidePrefManagerFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideBookmarkDaoFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDataAdapterFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDatabaseAdapter1Factory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDatabasePatientAidAdapterFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDatabaseSyncAdapterFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDrugBookmarkRepositoryFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDrugMissingRepositoryFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDrugSearchRepositoryFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDrugsDaoFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideDrugsDatabaseFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideHistoryDaoFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideNotificationDatabaseAdapterFactory;
import com.talrira.patientaid.app.main.di.DatabaseModule_ProvideRepositoryFactory;
import com.talrira.patientaid.app.main.di.NetworkModule;
import com.talrira.patientaid.app.main.di.NetworkModule_ProvideLoginApiServiceFactory;
import com.talrira.patientaid.app.main.di.NetworkModule_ProvideOkHttpClientFactory;
import com.talrira.patientaid.app.main.di.NetworkModule_ProvidePatientAidApiServiceFactory;
import com.talrira.patientaid.app.main.di.NetworkModule_ProvidePremiumApiServiceFactory;
import com.talrira.patientaid.app.main.di.NetworkModule_ProvideRetrofitFactory;
import com.talrira.patientaid.app.main.di.NetworkModule_ProvideSyncApiServiceFactory;
import com.talrira.patientaid.app.main.di.PostNetworkModule_ProvideCacheFactory;
import com.talrira.patientaid.app.main.di.PostNetworkModule_ProvideOkHttpClientFactory;
import com.talrira.patientaid.app.main.di.PostNetworkModule_ProvidePostApiFactory;
import com.talrira.patientaid.app.main.di.PostNetworkModule_ProvideRetrofitFactory;
import com.talrira.patientaid.app.main.di.SyncModule_ProvideKeyManagerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_ProvideLocalSyncRepositoryFactory;
import com.talrira.patientaid.app.main.di.SyncModule_ProvideRemoteSyncRepositoryFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * One class serves every binding; the id chosen at construction, not a subclass, decides what
 * get() returns.
 */
public final class SingletonProvider implements dagger.internal.Provider {
    /**
     * Shared graph that supplies the application context module and the provider fields used as
     * dependencies below.
     */
    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Fixed for the life of this provider; a value outside 0 to 40 is not rejected here and only
     * fails when get() is called.
     */
    public final int switchId;

    public SingletonProvider(DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int switchId) {
        this.singletonCImpl = singletonCImpl;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        // Each id creates one binding of the singleton component.
        int id = this.switchId;
        // Each call runs the selected factory again and returns what it gives; this class keeps no
        // result of its own.
        switch (id) {
            case 0:
                // Ids 0 and 10 both build a SyncWorkerFactory on the same graph, told apart only
                // by the second argument, 0 or 1.
                return new SyncWorkerFactory(
                        this.singletonCImpl,
                        0
                );

            // The chain this dependency rests on: the sync API service is made in case 2 from a
            // Retrofit, case 3 makes that Retrofit from an OkHttpClient, case 4 builds the client
            // with an interceptor, and case 5 builds the interceptor from the application context.
            case 1:
                return SyncModule_ProvideRemoteSyncRepositoryFactory.provideRemoteSyncRepository(
                        this.singletonCImpl.syncApiServiceProvider.get()
                );

            // Reads retrofitProvider, as cases 26, 27 and 32 also do, so the sync, login, main and
            // premium API services all come from the same Retrofit provider.
            case 2:
                return NetworkModule_ProvideSyncApiServiceFactory.provideSyncApiService(
                        this.singletonCImpl.retrofitProvider.get()
                );

            case 3:
                return NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                        this.singletonCImpl.okHttpClientProvider.get()
                );

            // The main OkHttpClient takes only the interceptor; the post client in case 30 also
            // takes a cache and the context.
            case 4:
                return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                        this.singletonCImpl.chuckerInterceptorProvider.get()
                );

            // Goes through NetworkModule.INSTANCE instead of a static factory method, and needs
            // only the application context.
            case 5:
                return NetworkModule.INSTANCE.provideChuckerInterceptor(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            case 6:
                return SyncModule_ProvideLocalSyncRepositoryFactory.provideLocalSyncRepository(
                        this.singletonCImpl.databaseSyncAdapterProvider.get()
                );

            // Cases 7 and 34 pass the Application object itself; every other context-based case
            // passes the plain Context from the same module.
            case 7:
                return DatabaseModule_ProvideDatabaseSyncAdapterFactory.provideDatabaseSyncAdapter(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            // The key manager is built from the preference manager that case 9 makes from the
            // context.
            case 8:
                return SyncModule_ProvideKeyManagerFactory.provideKeyManager(
                        this.singletonCImpl.prefManagerProvider.get()
                );

            case 9:
                return AppModule_ProvidePrefManagerFactory.providePrefManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            case 10:
                return new SyncWorkerFactory(
                        this.singletonCImpl,
                        1
                );

            // The drug search manager is constructed directly rather than through a module
            // factory.
            case 11:
                return new com.talrira.patientaid.app.core_sync_search.manager.DrugSearchManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            // Each ad manager (cases 12, 18 and 20) takes the context plus its own loader
            // provider, while the loaders themselves (cases 13, 19 and 21) need only the context.
            case 12:
                return AdsModule_ProvideNativeAdManagerFactory.provideNativeAdManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        ),
                        this.singletonCImpl.nativeAdLoaderProvider.get()
                );

            case 13:
                return AdsModule_ProvideNativeAdLoaderFactory.provideNativeAdLoader(ApplicationContextModule_ProvideContextFactory.provideContext(
                        this.singletonCImpl.applicationContextModule));

            // The repository depends on the drugs DAO, which in turn rests on the drugs database
            // provider.
            case 14:
                return DatabaseModule_ProvideRepositoryFactory.provideRepository(
                        this.singletonCImpl.drugsDaoProvider.get()
                );

            // Cases 15, 23 and 38 all read drugsDatabaseProvider, so the drugs, bookmark and
            // history DAOs are all taken from one database provider.
            case 15:
                return DatabaseModule_ProvideDrugsDaoFactory.provideDrugsDao(
                        this.singletonCImpl.drugsDatabaseProvider.get()
                );

            case 16:
                return DatabaseModule_ProvideDrugsDatabaseFactory.provideDrugsDatabase(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            // The ads analytics logger is the only binding here built with no arguments.
            case 17:
                return AdsModule_ProvideAdsAnalyticsLoggerFactory.provideAdsAnalyticsLogger();

            case 18:
                return AdsModule_ProvideBannerAdManagerFactory.provideBannerAdManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        ),
                        this.singletonCImpl.bannerAdLoaderProvider.get()
                );

            case 19:
                return AdsModule_ProvideBannerAdLoaderFactory.provideBannerAdLoader(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            case 20:
                return AdsModule_ProvideInterstitialAdManagerFactory.provideInterstitialAdManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        ),
                        this.singletonCImpl.interstitialAdLoaderProvider.get()
                );

            case 21:
                return AdsModule_ProvideInterstitialAdLoaderFactory.provideInterstitialAdLoader(ApplicationContextModule_ProvideContextFactory.provideContext(
                        this.singletonCImpl.applicationContextModule));

            case 22:
                return DatabaseModule_ProvideDrugBookmarkRepositoryFactory.provideDrugBookmarkRepository(
                        this.singletonCImpl.bookmarkDaoProvider.get()
                );

            case 23:
                return DatabaseModule_ProvideBookmarkDaoFactory.provideBookmarkDao(
                        this.singletonCImpl.drugsDatabaseProvider.get()
                );

            // The data adapter, notification adapter and database adapter 1 (cases 24, 25 and 36)
            // each need only the context.
            case 24:
                return DatabaseModule_ProvideDataAdapterFactory.provideDataAdapter(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            case 25:
                return DatabaseModule_ProvideNotificationDatabaseAdapterFactory.provideNotificationDatabaseAdapter(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            case 26:
                return NetworkModule_ProvideLoginApiServiceFactory.provideLoginApiService(
                        this.singletonCImpl.retrofitProvider.get()
                );

            case 27:
                return NetworkModule_ProvidePatientAidApiServiceFactory.providePatientAidApiService(
                        this.singletonCImpl.retrofitProvider.get()
                );

            // The post API uses its own Retrofit and OkHttpClient providers, built in cases 29 and
            // 30, kept apart from the main network stack of cases 3 and 4.
            case 28:
                return PostNetworkModule_ProvidePostApiFactory.providePostApi(
                        this.singletonCImpl.postRetrofitProvider.get()
                );

            case 29:
                return PostNetworkModule_ProvideRetrofitFactory.provideRetrofit(
                        this.singletonCImpl.postOkHttpClientProvider.get()
                );

            // The post client shares chuckerInterceptorProvider with the main client in case 4 and
            // adds the cache built in case 31.
            case 30:
                return PostNetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                        this.singletonCImpl.cacheProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        ),
                        this.singletonCImpl.chuckerInterceptorProvider.get()
                );

            // The HTTP cache for the post client is built from the application context alone.
            case 31:
                return PostNetworkModule_ProvideCacheFactory.provideCache(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            case 32:
                return NetworkModule_ProvidePremiumApiServiceFactory.providePremiumApiService(
                        this.singletonCImpl.retrofitProvider.get()
                );

            // The drug search and missing-drug repositories (cases 33 and 39) take the same two
            // dependencies: the main API service and the patient-aid database adapter.
            case 33:
                return DatabaseModule_ProvideDrugSearchRepositoryFactory.provideDrugSearchRepository(
                        this.singletonCImpl.patientAidApiServiceProvider.get(),
                        this.singletonCImpl.databasePatientAidAdapterProvider.get()
                );

            case 34:
                return DatabaseModule_ProvideDatabasePatientAidAdapterFactory.provideDatabasePatientAidAdapter(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            // The details repository pairs database adapter 1 with the patient-aid adapter and
            // takes no API service.
            case 35:
                return DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory.provideDrugSearchDetailsRepository(
                        this.singletonCImpl.databaseAdapter1Provider.get(),
                        this.singletonCImpl.databasePatientAidAdapterProvider.get()
                );

            case 36:
                return DatabaseModule_ProvideDatabaseAdapter1Factory.provideDatabaseAdapter1(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                this.singletonCImpl.applicationContextModule
                        )
                );

            // The search history repository reads through the history DAO from case 38.
            case 37:
                return DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory.provideDrugSearchHistoryRepository(
                        this.singletonCImpl.historyDaoProvider.get()
                );

            case 38:
                return DatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(
                        this.singletonCImpl.drugsDatabaseProvider.get()
                );

            case 39:
                return DatabaseModule_ProvideDrugMissingRepositoryFactory.provideDrugMissingRepository(
                        this.singletonCImpl.patientAidApiServiceProvider.get(),
                        this.singletonCImpl.databasePatientAidAdapterProvider.get()
                );

            // The ads repository reads from two database adapters and takes no network service.
            case 40:
                return AdsModule_ProvideAdsRepositoryFactory.provideAdsRepository(
                        this.singletonCImpl.dataAdapterProvider.get(),
                        this.singletonCImpl.databaseAdapter1Provider.get()
                );

            // An id with no case fails here with an AssertionError carrying that id.
            default:
                throw new AssertionError(id);
        }
    }
}
