/*
 * Hilt entry point installed in the activity component. Its inject method performs member
 * injection on a MyMedicineActivity.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyMedicineActivity.class)
@GeneratedEntryPoint
public interface MyMedicineEntryPoint {
    void inject(MyMedicineActivity activity);
}
