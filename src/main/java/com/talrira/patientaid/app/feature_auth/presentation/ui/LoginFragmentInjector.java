/*
 * Entry point installed in the fragment component, through which Hilt_LoginFragment passes a
 * LoginFragment to have its members injected once on first attach.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
    }
