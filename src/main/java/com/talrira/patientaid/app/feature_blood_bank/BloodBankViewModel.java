/*
 * An empty ViewModel with no fields or methods of its own.
 */
package com.talrira.patientaid.app.feature_blood_bank;

import androidx.lifecycle.ViewModel;

public final class BloodBankViewModel extends ViewModel {
}
