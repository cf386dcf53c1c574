/*
 * Holds one shared integer status-code constant, STATUS_NONE, equal to zero.
 */
package com.talrira.patientaid.app.feature.viewmodel;

public final class ViewModelStatusCodes {
    public static final int STATUS_NONE = 0;
}
