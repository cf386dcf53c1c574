/*
 * View-model-scoped component that holds the SavedStateHandle it was created with and one
 * ViewModelSwitchProvider per view model, each tagged with an id from 0 to 17. getHiltViewModelMap
 * maps each view model's class name to its provider, so a factory looking up a class gets the
 * provider whose id selects what to build. Each provider is given this component, which lets it
 * reach savedStateHandle and the singleton's providers. Because the handle is fixed per instance,
 * one component serves only the handle it was built with.
 */
package com.talrira.patientaid.app.main;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

final class DaggerPatientAid_HiltComponents_SingletonC$ViewModelCImpl
        extends PatientAid_HiltComponents$ViewModelC {
    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Final and set once in the constructor, so it cannot change after the providers that hold
     * this component are created.
     */
    public final SavedStateHandle savedStateHandle;

    public final ViewModelSwitchProvider appSearchViewModelProvider;

    public final ViewModelSwitchProvider bangleDetailsViewModelProvider;

    public final ViewModelSwitchProvider drugBookmarkViewModelProvider;

    public final ViewModelSwitchProvider homeViewModelProvider;

    public final ViewModelSwitchProvider loginViewModelProvider;

    public final ViewModelSwitchProvider medicineUiViewModelProvider;

    public final ViewModelSwitchProvider postViewModelProvider;

    public final ViewModelSwitchProvider premiumViewModelProvider;

    public final ViewModelSwitchProvider sSLTransactionsViewModelProvider;

    public final ViewModelSwitchProvider searchCompanyViewModelProvider;

    public final ViewModelSwitchProvider searchDrugDetailsViewModelProvider;

    public final ViewModelSwitchProvider searchDrugHistoryViewModelProvider;

    public final ViewModelSwitchProvider searchDrugViewModelProvider;

    public final ViewModelSwitchProvider searchOtherBrandViewModelProvider;

    public final ViewModelSwitchProvider sharedMainViewModelProvider;

    public final ViewModelSwitchProvider sponsoredViewModelProvider;

    public final ViewModelSwitchProvider syncViewModelProvider;

    public final ViewModelSwitchProvider userPropertyViewModelProvider;

    public DaggerPatientAid_HiltComponents_SingletonC$ViewModelCImpl(
        DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandle = savedStateHandle;
        // Ids follow the map order below, from 0 for AppSearchViewModel to 17 for
        // UserPropertyViewModel; these providers are not wrapped in DoubleCheck, so nothing in
        // this class caches what they return.
        this.appSearchViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 0);
        this.bangleDetailsViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 1);
        this.drugBookmarkViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 2);
        this.homeViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 3);
        this.loginViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 4);
        this.medicineUiViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 5);
        this.postViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 6);
        this.premiumViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 7);
        this.sSLTransactionsViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 8);
        this.searchCompanyViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 9);
        this.searchDrugDetailsViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 10);
        this.searchDrugHistoryViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 11);
        this.searchDrugViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 12);
        this.searchOtherBrandViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 13);
        this.sharedMainViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 14);
        // Id 15 is the sponsored view model, whose map key below is a constant rather than a
        // literal name.
        this.sponsoredViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 15);
        this.syncViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 16);
        this.userPropertyViewModelProvider = new ViewModelSwitchProvider(singletonCImpl, this, 17);
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The 17 literal names match those in the activity component's key map; the sponsored
        // entry uses a different constant here (BindsModule) than there (KeyModule).
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(18);
        builder.put("com.talrira.patientaid.app.core_sync_search.viewmodel.AppSearchViewModel", appSearchViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.BangleDetailsViewModel",
                bangleDetailsViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel.DrugBookmarkViewModel", drugBookmarkViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel", homeViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel", loginViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel", medicineUiViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_health_tips.viewmodel.PostViewModel", postViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_premium.presentation.viewmodel.PremiumViewModel", premiumViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_premium.presentation.viewmodel.SSLTransactionsViewModel", sSLTransactionsViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchCompanyViewModel", searchCompanyViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel", searchDrugDetailsViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel", searchDrugHistoryViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugViewModel", searchDrugViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchOtherBrandViewModel", searchOtherBrandViewModelProvider);
        builder.put("com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel", sharedMainViewModelProvider);
        builder.put(SponsoredViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sponsoredViewModelProvider);
        builder.put("com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel", syncViewModelProvider);
        builder.put("com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel", userPropertyViewModelProvider);
        // buildOrThrow rejects a duplicate key with IllegalArgumentException, so the sponsored
        // constant must not equal any of the literal names.
        ImmutableMap map = builder.buildOrThrow();
        // LazyClassKeyMap lets callers look entries up by Class while the keys stay as name
        // strings, so building this map loads none of the view model classes.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Returns an empty map on every call, so no lookup for assisted creation ever finds an
        // entry here.
        return ImmutableMap.of();
    }
}
