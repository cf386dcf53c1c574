package com.talrira.patientaid.app.feature_home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the dependencies of {@link HomeFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
public interface HomeFragmentInjector {
  /**
   * Called at most once per fragment instance, guarded by the injected flag in Hilt_HomeFragment.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
