/*
 * Holds one shared integer result-code constant, RESULT_NONE, equal to zero.
 */
package com.talrira.patientaid.app.feature.viewmodel;

public final class ViewModelResultCodes {
    public static final int RESULT_NONE = 0;
}
