/*
 * Declares the Hilt entry point in the fragment component. Hilt_SplashFragment casts its generated
 * component to this interface in onAttach and injects SplashFragment once per instance.
 */
package com.talrira.patientaid.app.feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link SplashFragment}.
 */
@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragmentEntryPoint {
  void injectSplashFragment(SplashFragment splashFragment);
}
