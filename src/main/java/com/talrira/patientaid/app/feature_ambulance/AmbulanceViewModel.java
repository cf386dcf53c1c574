/*
 * Empty ViewModel subclass for the ambulance screen, holding no state.
 */
package com.talrira.patientaid.app.feature_ambulance;

import androidx.lifecycle.ViewModel;

public final class AmbulanceViewModel extends ViewModel {
}
