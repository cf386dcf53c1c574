package com.talrira.patientaid.app.feature_home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the dependencies of {@link AboutUsFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AboutUsFragment.class
)
@GeneratedEntryPoint
public interface AboutUsFragmentInjector {
  /**
   * Called at most once per fragment instance, guarded by the injected flag in
   * Hilt_AboutUsFragment.
   */
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
