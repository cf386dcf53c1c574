/*
 * Hilt entry point installed in the fragment component; the DialogLoginPopup base class uses its
 * inject method to fill in the popup's fields.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DialogLoginPopup.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DialogLoginPopupEntryPoint {
    void inject(DialogLoginPopup dialogLoginPopup);
}
