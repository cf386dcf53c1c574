/*
 * Holds one integer constant, defaultCode, whose value is zero.
 */
package com.talrira.patientaid.app.feature_auth.presentation.viewmodel;

public final class LoginEventCodes  {

    public static final int defaultCode = 0;

}
