/*
 * Hilt entry point, installed in FragmentComponent, that a component cast to this type uses to
 * fill SearchDrugFragment's injected fields.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchDrugFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SearchDrugInjector {
    void inject(SearchDrugFragment searchDrugFragment);
}
