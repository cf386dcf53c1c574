/*
 * Entry point installed in the fragment component; Hilt_SearchDrugByOtherBrandFragment casts its
 * component to this type on first attach.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The entry point through which dependencies are injected into SearchDrugByOtherBrandFragment.
 */
@OriginatingElement(
    topLevelClass = SearchDrugByOtherBrandFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SearchDrugByOtherBrandFragmentInjector {
  // Called once per fragment instance, guarded by the base class's injected flag.
  void inject(SearchDrugByOtherBrandFragment fragment);
}
