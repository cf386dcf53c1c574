/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills in
 * a DoctorSearchActivity's injected members.
 */
package com.talrira.patientaid.app.feature_doctor.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DoctorSearchActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface DoctorSearchInjector {
    void inject(DoctorSearchActivity doctorSearchActivity);
}
