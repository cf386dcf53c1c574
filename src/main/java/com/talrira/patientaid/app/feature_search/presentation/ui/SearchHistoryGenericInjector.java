package com.talrira.patientaid.app.feature_search.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_SearchHistoryGenericFragment casts its component to this type, so FragmentComponent must
 * implement it.
 */
@OriginatingElement(topLevelClass = SearchHistoryGenericFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SearchHistoryGenericInjector {
    void inject(SearchHistoryGenericFragment searchHistoryGenericFragment);
}
