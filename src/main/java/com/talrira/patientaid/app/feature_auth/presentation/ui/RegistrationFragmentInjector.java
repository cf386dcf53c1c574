/*
 * Entry point installed in the fragment component, through which Hilt_RegistrationFragment hands
 * over a RegistrationFragment so that its members are injected on the first attach.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RegistrationFragmentInjector {
    void inject(RegistrationFragment fragment);
    }
