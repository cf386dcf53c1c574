/*
 * Declares a one-method callback that hands a selected int value onward.
 */
package com.talrira.patientaid.app.feature_calculator;

public interface ValueSelectionCallback {
    void onValueSelected(int value);
}
