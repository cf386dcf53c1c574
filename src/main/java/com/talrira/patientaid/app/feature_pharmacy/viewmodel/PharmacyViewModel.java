/*
 * Empty ViewModel subclass for the pharmacy feature, holding no state or logic.
 */
package com.talrira.patientaid.app.feature_pharmacy.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PharmacyViewModel extends ViewModel {
}
