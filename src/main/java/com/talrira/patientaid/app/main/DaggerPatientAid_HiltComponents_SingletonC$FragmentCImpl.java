/*
 * Fragment-scoped injector in which each inject method writes one fragment's fields from the
 * singleton component's providers, reading no state of its own. Every provider used is a
 * double-checked singleton provider, so all fragments share one PrefManager, one NativeAdManager
 * and so on, and whichever fragment asks first builds the instance. View model factory requests go
 * to the owning activity component, and views inside fragments get a builder that is given no
 * parents. Fields are set by direct assignment, so each target field must be reachable from this
 * package and is simply overwritten if inject runs again.
 */
package com.talrira.patientaid.app.main;

import com.talrira.patientaid.app.core.ads.google.banner_ad.BannerAdManager;
import com.talrira.patientaid.app.core.ads.google.interstitial_ad.InterstitialAdManager;
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager;
import com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLogger;
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.feature.SplashFragment;
import com.talrira.patientaid.app.feature.WelcomeFragment;
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup;
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment;
import com.talrira.patientaid.app.feature_auth.presentation.ui.ProfileEditFragment;
import com.talrira.patientaid.app.feature_auth.presentation.ui.RegistrationFragment;
import com.talrira.patientaid.app.feature_home.ui.AboutUsFragment;
import com.talrira.patientaid.app.feature_home.ui.HomeFragment;
import com.talrira.patientaid.app.feature_notification.NotificationFragment;
import com.talrira.patientaid.app.feature_premium.presentation.ui.SubscriptionFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchAntibioticsFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyByDrugFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugHistoryFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchHistoryBrandFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchHistoryGenericFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerPatientAid_HiltComponents_SingletonC$FragmentCImpl
        extends PatientAid_HiltComponents$FragmentC {
    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Kept so that view model factory requests can be forwarded to the activity this fragment
     * belongs to.
     */
    public final DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    public DaggerPatientAid_HiltComponents_SingletonC$FragmentCImpl(
        DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final void inject(LoginFragment loginFragment) {
        loginFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void inject(ProfileEditFragment profileEditFragment) {
        profileEditFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void inject(RegistrationFragment registrationFragment) {
        registrationFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    /**
     * Besides PrefManager, this method touches the repository singleton, so the first subscription
     * screen injected may be what builds it.
     */
    @Override
    public final void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
        // The repository is resolved here but not kept by the fragment.
        singletonCImpl.appDatabaseRepositoryProvider.get();
        subscriptionFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void inject(DialogLoginPopup dialogLoginPopup) {
        dialogLoginPopup.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
        aboutUsFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
        // Three singletons are read in turn; the order only decides which gets built first when
        // none exists yet, not which values are assigned.
        homeFragment.adsAnalyticsLogger = (AdsAnalyticsLogger) singletonCImpl.adsAnalyticsLoggerProvider.get();
        homeFragment.roomRepository = (BookmarkProfileRepository) singletonCImpl.appDatabaseRepositoryProvider.get();
        homeFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void inject(NotificationFragment notificationFragment) {
        notificationFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void inject(
            SearchAntibioticsFragment searchAntibioticsFragment) {
        searchAntibioticsFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void inject(
            SearchCompanyByDrugFragment searchCompanyByDrugFragment) {
        // This fragment and SearchCompanyFragment receive the same NativeAdManager instance, since
        // both read the one double-checked provider.
        searchCompanyByDrugFragment.nativeAdManager = (NativeAdManager) singletonCImpl.nativeAdManagerProvider.get();
        searchCompanyByDrugFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void injectSearchCompany(SearchCompanyFragment searchCompanyFragment) {
        searchCompanyFragment.nativeAdManager = (NativeAdManager) singletonCImpl.nativeAdManagerProvider.get();
    }

    @Override
    public final void inject(
            SearchDrugByOtherBrandFragment searchDrugByOtherBrandFragment) {
        // The analytics logger is stored here as analyticsLogger, while HomeFragment and
        // SearchDrugFragment store the same logger instance as adsAnalyticsLogger.
        searchDrugByOtherBrandFragment.bannerAdManager = (BannerAdManager) singletonCImpl.bannerAdManagerProvider.get();
        searchDrugByOtherBrandFragment.analyticsLogger = (AdsAnalyticsLogger) singletonCImpl.adsAnalyticsLoggerProvider.get();
        searchDrugByOtherBrandFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
        searchDrugByOtherBrandFragment.nativeAdManager = (NativeAdManager) singletonCImpl.nativeAdManagerProvider.get();
    }

    @Override
    public final void inject(
            SearchDrugDetailsFragment searchDrugDetailsFragment) {
        searchDrugDetailsFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
        // The repository is resolved here but not kept by the fragment.
        singletonCImpl.appDatabaseRepositoryProvider.get();
        // The get() call just above drops its result but still builds the repository singleton if
        // nothing has yet; none of the fields set here depend on it.
        searchDrugDetailsFragment.analyticsLogger = (AdsAnalyticsLogger) singletonCImpl.adsAnalyticsLoggerProvider.get();
        // interstitialAdManager is assigned only in this method, and bannerAdManager only for
        // SearchDrugByOtherBrandFragment, so these singletons stay unbuilt until those fragments
        // are injected.
        searchDrugDetailsFragment.interstitialAdManager = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
        searchDrugDetailsFragment.nativeAdManager = (NativeAdManager) singletonCImpl.nativeAdManagerProvider.get();
    }

    @Override
    public final void inject(SearchDrugFragment searchDrugFragment) {
        searchDrugFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
        searchDrugFragment.nativeAdManager = (NativeAdManager) singletonCImpl.nativeAdManagerProvider.get();
        searchDrugFragment.adsAnalyticsLogger = (AdsAnalyticsLogger) singletonCImpl.adsAnalyticsLoggerProvider.get();
    }

    @Override
    public final void inject(
            SearchDrugHistoryFragment searchDrugHistoryFragment) {
        searchDrugHistoryFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void inject(
            SearchHistoryBrandFragment searchHistoryBrandFragment) {
        searchHistoryBrandFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void inject(
            SearchHistoryGenericFragment searchHistoryGenericFragment) {
        searchHistoryGenericFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void injectSearchRewardedAd(
            SearchRewardedAdFragment searchRewardedAdFragment) {
        // The rewarded-ad screen, like the history and antibiotics screens, takes only PrefManager
        // from this component.
        searchRewardedAdFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    @Override
    public final void injectSplashFragment(SplashFragment splashFragment) {
        splashFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }

    /**
     * PrefManager is assigned first; the dropped search manager call that follows still builds the
     * DrugSearchManager singleton on the first welcome screen injection, ahead of any later reader
     * of provideSearchManagerProvider.
     */
    @Override
    public final void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
        welcomeFragment.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
        // The search manager is resolved here but not kept by the fragment.
        singletonCImpl.provideSearchManagerProvider.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Forwarding means fragment view models draw on the activity's key set and on a builder
        // bound to the same singleton and retained components as the activity's own view models.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Like the activity's view builder, this one takes no parents, so views inside fragments
        // get no fragment bindings.
        return new ViewWithFragmentCBuilder();
    }
}
