package com.talrira.patientaid.app.feature_ambulance;

import androidx.lifecycle.o0_2;

/**
 * Adds no members of its own.
 */
public final class AmbulanceViewModel extends o0_2 {
}
