/*
 * Declares an empty ViewModel that holds no state and adds no behavior.
 */
package com.talrira.patientaid.app.feature_hospital;

import androidx.lifecycle.ViewModel;

public final class HospitalViewModel extends ViewModel {
}
