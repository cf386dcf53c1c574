/*
 * Declares one public integer constant, VALUE, whose value is zero.
 */
package com.talrira.patientaid.app.feature_premium.presentation.viewmodel;

public final class SSLTransactionsConstants {
    public static final int VALUE = 0;
}
