/*
 * Hilt entry point, installed in the fragment component, through which generated code injects
 * dependencies into a SearchRewardedAdFragment.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SearchRewardedAdFragmentInjector {

  // Takes the fragment whose injected members are to be filled.
  public void injectSearchRewardedAd(com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment searchRewardedAdFragment);
}
