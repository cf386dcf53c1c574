/*
 * Entry point installed in the fragment component, through which Hilt_ProfileEditFragment hands
 * over a ProfileEditFragment so that its members are injected on the first attach.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileEditFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProfileEditFragmentInjector {
    void inject(ProfileEditFragment fragment);
    }
