/*
 * Abstract Hilt component for view models, scoped @ViewModelScoped, whose entry point lets
 * HiltViewModelFactory look up the view-model factories it needs.
 */
package com.talrira.patientaid.app.main;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewModelScoped
public abstract class PatientAid_HiltComponents$ViewModelC
    implements
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
