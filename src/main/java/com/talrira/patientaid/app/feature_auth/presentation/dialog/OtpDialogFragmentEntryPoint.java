/*
 * Hilt entry point for OtpDialogFragment, installed in the fragment component; it declares no
 * methods, so the component exposes nothing through it.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = OtpDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface OtpDialogFragmentEntryPoint {
}
