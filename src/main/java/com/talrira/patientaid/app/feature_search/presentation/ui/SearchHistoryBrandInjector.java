package com.talrira.patientaid.app.feature_search.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_SearchHistoryBrandFragment casts its component to this type, so FragmentComponent must
 * implement it.
 */
@OriginatingElement(topLevelClass = SearchHistoryBrandFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SearchHistoryBrandInjector {
    void inject(SearchHistoryBrandFragment searchHistoryBrandFragment);
}
