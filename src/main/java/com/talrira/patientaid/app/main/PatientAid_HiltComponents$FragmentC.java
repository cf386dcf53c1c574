/*
 * Abstract fragment-scoped Hilt component type with no body of its own. It combines the injector
 * and entry-point interfaces for the app's fragments and dialogs with Hilt's fragment view-model
 * factory entry point and the builder entry point for views inside fragments. The generated
 * implementation must satisfy every listed interface, so its inject methods cover the splash,
 * welcome, auth, home, notification, subscription and search screens. @FragmentScoped ties scoped
 * bindings to a single component instance per fragment.
 */
package com.talrira.patientaid.app.main;

import com.talrira.patientaid.app.feature.SplashFragmentEntryPoint;
import com.talrira.patientaid.app.feature.WelcomeFragmentEntryPoint;
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopupEntryPoint;
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragmentEntryPoint;
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragmentInjector;
import com.talrira.patientaid.app.feature_auth.presentation.ui.ProfileEditFragmentInjector;
import com.talrira.patientaid.app.feature_auth.presentation.ui.ProfileFragmentInjector;
import com.talrira.patientaid.app.feature_auth.presentation.ui.RegistrationFragmentInjector;
import com.talrira.patientaid.app.feature_home.ui.AboutUsFragmentInjector;
import com.talrira.patientaid.app.feature_home.ui.HomeFragmentInjector;
import com.talrira.patientaid.app.feature_notification.NotificationFragmentInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchAntibioticsInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandFragmentInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyByDrugInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugHistoryInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchHistoryBrandInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchHistoryGenericInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyFragmentInjector;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import com.talrira.patientaid.app.feature_home.ui.screen.MedicineFragmentInjector;
import clicks.SearchDialogClickListener;
import app.hilt.entrypoints.SSLTransactionsHistoryFragmentEntryPoint;
import app.hilt.entrypoints.SubscriptionFragmentEntryPoint;

/**
 * The order of the interfaces has no effect on behavior, but each one may appear only once,
 * because repeating an interface in an implements list is a compile error in Java. Every new
 * fragment injector or entry point has to be added here before its methods become available on the
 * component.
 */
@FragmentScoped
public abstract class PatientAid_HiltComponents$FragmentC
    implements
        SplashFragmentEntryPoint,
        WelcomeFragmentEntryPoint,
        DialogLoginPopupEntryPoint,
        OtpDialogFragmentEntryPoint,
        LoginFragmentInjector,
        ProfileEditFragmentInjector,
        ProfileFragmentInjector,
        RegistrationFragmentInjector,
        SearchDialogClickListener,
        AboutUsFragmentInjector,
        HomeFragmentInjector,
        MedicineFragmentInjector,
        NotificationFragmentInjector,
        SSLTransactionsHistoryFragmentEntryPoint,
        SubscriptionFragmentEntryPoint,
        SearchAntibioticsInjector,
        SearchCompanyByDrugInjector,
        SearchCompanyFragmentInjector,
        SearchDrugByOtherBrandFragmentInjector,
        SearchDrugDetailsInjector,
        SearchDrugInjector,
        SearchDrugHistoryInjector,
        SearchHistoryBrandInjector,
        SearchHistoryGenericInjector,
        SearchRewardedAdFragmentInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
