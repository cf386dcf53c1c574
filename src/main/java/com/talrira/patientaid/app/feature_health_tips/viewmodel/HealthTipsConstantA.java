/*
 * Holds one int constant, DEFAULT_INDEX, fixed at zero for static use.
 */
package com.talrira.patientaid.app.feature_health_tips.viewmodel;

public final class HealthTipsConstantA {

    public static final int DEFAULT_INDEX = 0;
}
