/*
 * Defines only the integer constant VALUE, with a value of zero.
 */
package com.talrira.patientaid.app.feature_premium.presentation.viewmodel;

public final class SubscriptionDataLambdaConstants {
    public static final int VALUE = 0;
}
