package com.talrira.patientaid.app.feature_home.ui.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link MedicineFragment}. The fragment has no injected members, so the
 * entry point declares no inject method; Hilt_MedicineFragment only resolves the component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MedicineFragment.class
)
@GeneratedEntryPoint
public interface MedicineFragmentInjector {
}
