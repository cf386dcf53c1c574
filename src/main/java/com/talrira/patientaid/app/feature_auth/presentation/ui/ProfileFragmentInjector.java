/*
 * Entry point in the fragment component for ProfileFragment; it declares no methods, so
 * Hilt_ProfileFragment only casts the component to it.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProfileFragmentInjector {
    }
