/*
 * Hilt entry point, installed in the fragment component, through which generated code injects
 * dependencies into a SearchCompanyFragment.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SearchCompanyFragmentInjector {

  // Takes the fragment whose injected members are to be filled.
  public void injectSearchCompany(com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyFragment searchCompanyFragment);
}
