/*
 * Declares the Hilt entry point in the fragment component. Hilt_WelcomeFragment casts its
 * generated component to this interface on first attach and uses it to inject WelcomeFragment
 * once.
 */
package com.talrira.patientaid.app.feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link WelcomeFragment}.
 */
@OriginatingElement(
    topLevelClass = WelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeFragmentEntryPoint {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
