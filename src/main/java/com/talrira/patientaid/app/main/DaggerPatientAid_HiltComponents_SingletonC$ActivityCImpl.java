/*
 * Activity-scoped injector that fills fields of two activities from singleton-wide providers and
 * hands out builders for the view model, fragment and view scopes below it. It keeps the singleton
 * and retained components it was created with and passes them down to each child builder, so
 * children of one activity resolve against the same parents. getViewModelKeys lists the class
 * names of view models the ViewModel factory may build, and getHiltInternalFactoryFactory pairs
 * that list with a fresh view model builder. Nothing here is cached: every call rebuilds its map
 * or builder.
 */
package com.talrira.patientaid.app.main;

import com.google.common.collect.ImmutableMap;
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager;
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel_HiltModules;
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository;
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity;
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

final class DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl
        extends PatientAid_HiltComponents$ActivityC {
    /**
     * Self-reference handed to fragment builders so that fragment components can reach back to
     * this activity component.
     */
    public final DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl(
        DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void inject(MyMedicineActivity myMedicineActivity) {
        // appDatabaseRepositoryProvider is a double-checked singleton provider, so every injected
        // MyMedicineActivity receives the same repository instance, which is built on the first
        // call by any caller.
        myMedicineActivity.repository = (BookmarkProfileRepository) singletonCImpl.appDatabaseRepositoryProvider.get();
    }

    @Override
    public final void inject(DoctorSearchActivity doctorSearchActivity) {
        doctorSearchActivity.nativeAdManager = (NativeAdManager) singletonCImpl.nativeAdManagerProvider.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both the key map and the builder are built anew on every call, so two calls return
        // factories backed by distinct but equal key maps.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final Map getViewModelKeys() {
        // The expected size of 18 matches the 18 entries put below; it only presizes the builder
        // and does not cap the entry count.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(18);
        Boolean present = Boolean.TRUE;
        builder.put("com.talrira.patientaid.app.core_sync_search.viewmodel.AppSearchViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.BangleDetailsViewModel",
                present);
        builder.put("com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel.DrugBookmarkViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_health_tips.viewmodel.PostViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_premium.presentation.viewmodel.PremiumViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_premium.presentation.viewmodel.SSLTransactionsViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchCompanyViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugViewModel", present);
        builder.put("com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchOtherBrandViewModel", present);
        builder.put("com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel", present);
        // Unlike the other entries, this key is a constant rather than a literal name, and its
        // value comes from KeyModule.provide() instead of the shared TRUE.
        builder.put(SponsoredViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                SponsoredViewModel_HiltModules.KeyModule.provide());
        builder.put("com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel", present);
        builder.put("com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel", present);
        // buildOrThrow throws IllegalArgumentException if any key was put twice, for instance if
        // the constant key above equals one of the literal names, so every name must stay unique.
        ImmutableMap map = builder.buildOrThrow();
        // These names should line up with the view model component's provider map; a name listed
        // here with no provider there would leave the factory nothing to build it from.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components receive all three parents, which lets them forward view model
        // factory requests back to this activity.
        return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // The view builder is constructed with no arguments, so it receives no reference to this
        // activity or to the singleton component.
        return new HiltComponentBuilder();
    }
}
