/*
 * Abstract activity-scoped Hilt component type with no members of its own. Through its interfaces
 * it combines the injector and entry-point contracts of the app's activities with Hilt's plumbing
 * for view-model factories and for fragment and view component builders. Each listed interface
 * adds methods the generated implementation must supply, so adding or removing one changes what
 * that implementation has to provide.
 */
package com.talrira.patientaid.app.main;

import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchInjector;
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryEntryPoint;
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsEntryPoint;
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.hilt.entrypoints.SSLTransactionsHistoryEntryPoint;

@ActivityScoped
public abstract class PatientAid_HiltComponents$ActivityC
    implements
        DoctorSearchInjector,
        PostCategoryEntryPoint,
        PostHealthTipsEntryPoint,
        MyMedicineEntryPoint,
        SSLTransactionsHistoryEntryPoint,
        MainActivityEntryPoint,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
}
