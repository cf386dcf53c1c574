/*
 * Builds one view model per call to get(), choosing which of eighteen view model types to
 * construct from a fixed integer index given at construction. Each case pulls its dependencies
 * from the singleton component's providers and module factories. Some come through the view model
 * component, either its savedStateHandle or its singletonCImpl reference. Several cases build
 * helper objects inline, such as InitFcmUseCase, PostRepository, RepositoryHolder and
 * WorkSyncController, so no two calls share these helpers. The provider keeps no state beyond its
 * three final fields, so one instance serves one view model type for its whole life.
 */
package com.talrira.patientaid.app.main;

import app.network.api.BackendApi;
import app.network.api.WordPressApi;

import com.talrira.patientaid.app.feature_bookmark.domain.BookmarkRepository;

import com.talrira.patientaid.activities.db.NotificationDatabaseAdapter;
import com.talrira.patientaid.app.core.ads.sponsored.data.repositories.AdsRepository;
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel;
import com.talrira.patientaid.app.core.database.DataAdapter;
import com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel;
import com.talrira.patientaid.app.core.firebase.fcm.domain.InitFcmUseCase;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.core_sync.worker.WorkSyncController;
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel;
import com.talrira.patientaid.app.core_sync_search.viewmodel.AppSearchViewModel;
import com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel;
import com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel;
import com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel.DrugBookmarkViewModel;
import com.talrira.patientaid.app.feature_health_tips.repository.PostRepository;
import com.talrira.patientaid.app.feature_health_tips.viewmodel.PostViewModel;
import com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel;
import com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel;
import com.talrira.patientaid.app.feature_premium.presentation.viewmodel.PremiumViewModel;
import com.talrira.patientaid.app.feature_premium.presentation.viewmodel.SSLTransactionsViewModel;
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.BangleDetailsViewModel;
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchCompanyViewModel;
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel;
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel;
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugViewModel;
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchOtherBrandViewModel;
import com.talrira.patientaid.app.main.di.AppModule_ProvideFcmManagerFactory;
import com.talrira.patientaid.app.main.di.AppModule_ProvideFcmRepositoryFactory;
import com.talrira.patientaid.app.main.di.AppModule_ProvideLoginRepositoryFactory;
import com.talrira.patientaid.app.main.di.AppModule_ProvidePremiumRepositoryFactory;
import com.talrira.patientaid.app.main.di.SyncModule_ProvideWorkManagerFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import repository.DrugDetailsRepository;
import repository.DrugHistoryRepository;
import repository.DrugMissingRepository;
import repository.DrugSearchRepository;

import loginapi.LoginApi;


import app.viewmodel.RepositoryHolder;

/**
 * This is a raw Provider whose get() returns Object, so the caller must cast the result to the
 * type its index selects.
 */
public final class ViewModelSwitchProvider implements Provider {
  /**
   * Supplies most dependencies: the application context module and the singleton-wide providers
   * for PrefManager, repositories, APIs and database adapters.
   */
  public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

  /**
   * Supplies the per-view-model savedStateHandle for case 3. Through its singletonCImpl field it
   * also provides the FCM, WordPress, premium and sync dependencies.
   */
  public final DaggerPatientAid_HiltComponents_SingletonC$ViewModelCImpl viewModelComponent;

  /**
   * Selects the case in get(); valid values are 0 to 17. For example, 3 yields a HomeViewModel and
   * 17 yields a UserPropertyViewModel.
   */
  public final int index;

  /**
   * Stores the values as given with no checks, so a bad index only surfaces later, when get()
   * runs.
   */
  public ViewModelSwitchProvider(
      DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonComponent,
      DaggerPatientAid_HiltComponents_SingletonC$ViewModelCImpl viewModelComponent, int index) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
  }

  /**
   * Every call constructs a new view model and nothing is cached here, so two calls return two
   * distinct objects.
   */
  @Override
  public final Object get() {
    // The case numbers are fixed, so renumbering a case changes which type every existing provider
    // with that index returns.
    switch (index) {
      case 0: // com.talrira.patientaid.app.core_sync_search.viewmodel.AppSearchViewModel 
      // The application context is fetched twice: once passed directly, and once to obtain the
      // WorkManager given as the third argument.
      return new AppSearchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PrefManager) singletonComponent.prefManagerProvider.get(), SyncModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)));

      case 1: // com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.BangleDetailsViewModel 
      // Needs only PrefManager; cases 5 and 8 build their view models the same way.
      return new BangleDetailsViewModel((PrefManager) singletonComponent.prefManagerProvider.get());

      case 2: // com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel.DrugBookmarkViewModel 
      return new DrugBookmarkViewModel((BookmarkRepository) singletonComponent.bookmarkRepositoryProvider.get());

      case 3: // com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel 
      // The only case that uses savedStateHandle. It comes from the view model component rather
      // than the singleton one, so it belongs to the view model being created.
      return new HomeViewModel(viewModelComponent.savedStateHandle, (DataAdapter) singletonComponent.dataAdapterProvider.get(), (NotificationDatabaseAdapter) singletonComponent.notificationDatabaseAdapterProvider.get());

      // LoginViewModel also receives a login repository built from LoginApi by the app module
      // factory, and the application context as its last argument.
      case 4: // com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel 
      // A new InitFcmUseCase is built here, separate from the one in case 14. Its BackendApi
      // and PrefManager come through viewModelComponent.singletonCImpl.
      return new LoginViewModel((PrefManager) singletonComponent.prefManagerProvider.get(), AppModule_ProvideLoginRepositoryFactory.provideLoginRepository((LoginApi) singletonComponent.loginApiProvider.get()), new InitFcmUseCase(AppModule_ProvideFcmManagerFactory.provideFcmManager(), AppModule_ProvideFcmRepositoryFactory.provideFcmRepository((BackendApi) viewModelComponent.singletonCImpl.patientAidApiServiceProvider.get()), (PrefManager) viewModelComponent.singletonCImpl.prefManagerProvider.get()), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

      case 5: // com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel 
      return new MedicineUiViewModel((PrefManager) singletonComponent.prefManagerProvider.get());

      case 6: // com.talrira.patientaid.app.feature_health_tips.viewmodel.PostViewModel 
      // A new PostRepository wraps the WordPressApi for each view model created.
      return new PostViewModel(new PostRepository((WordPressApi) viewModelComponent.singletonCImpl.wordPressApiProvider.get()));

      case 7: // com.talrira.patientaid.app.feature_premium.presentation.viewmodel.PremiumViewModel 
      // The premium repository comes from premiumApiProvider cast to BackendApi. It is wrapped in
      // a new RepositoryHolder before it reaches PremiumViewModel.
      return new PremiumViewModel(new RepositoryHolder(AppModule_ProvidePremiumRepositoryFactory.providePremiumRepository((BackendApi) viewModelComponent.singletonCImpl.premiumApiProvider.get())), (PrefManager) singletonComponent.prefManagerProvider.get());

      case 8: // com.talrira.patientaid.app.feature_premium.presentation.viewmodel.SSLTransactionsViewModel 
      return new SSLTransactionsViewModel((PrefManager) singletonComponent.prefManagerProvider.get());

      case 9: // com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchCompanyViewModel 
      // Cases 9, 12 and 13 all read drugSearchRepositoryProvider; case 12 also takes a
      // DrugMissingRepository.
      return new SearchCompanyViewModel((DrugSearchRepository) singletonComponent.drugSearchRepositoryProvider.get());

      case 10: // com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel 
      return new SearchDrugDetailsViewModel((DrugDetailsRepository) singletonComponent.drugDetailsRepositoryProvider.get());

      case 11: // com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel 
      return new SearchDrugHistoryViewModel((DrugHistoryRepository) singletonComponent.drugHistoryRepositoryProvider.get());

      case 12: // com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugViewModel 
      return new SearchDrugViewModel((DrugMissingRepository) singletonComponent.drugMissingRepositoryProvider.get(), (DrugSearchRepository) singletonComponent.drugSearchRepositoryProvider.get());

      case 13: // com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchOtherBrandViewModel 
      return new SearchOtherBrandViewModel((DrugSearchRepository) singletonComponent.drugSearchRepositoryProvider.get());

      case 14: // com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel 
      // Builds its own InitFcmUseCase the same way case 4 does: from provideFcmManager, an FCM
      // repository over patientAidApiServiceProvider, and PrefManager.
      return new SharedMainViewModel(new InitFcmUseCase(AppModule_ProvideFcmManagerFactory.provideFcmManager(), AppModule_ProvideFcmRepositoryFactory.provideFcmRepository((BackendApi) viewModelComponent.singletonCImpl.patientAidApiServiceProvider.get()), (PrefManager) viewModelComponent.singletonCImpl.prefManagerProvider.get()), (PrefManager) singletonComponent.prefManagerProvider.get());

      case 15: // com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel 
      return new SponsoredViewModel((AdsRepository) singletonComponent.adsRepositoryProvider.get());

      case 16: // com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel 
      // Context and WorkManager are obtained twice: once for the view model itself, and again
      // through viewModelComponent.singletonCImpl for the new WorkSyncController it receives.
      return new SyncViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), SyncModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)), new WorkSyncController(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonCImpl.applicationContextModule), SyncModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonCImpl.applicationContextModule)), (PrefManager) viewModelComponent.singletonCImpl.prefManagerProvider.get()));

      case 17: // com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel 
      // Has no dependencies and uses the no-argument constructor.
      return new UserPropertyViewModel();

      // Any index outside 0 to 17, such as 18 or -1, throws an AssertionError that carries that
      // index.
      default: throw new AssertionError(index);
    }
  }
}
