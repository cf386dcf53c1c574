/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package com.talrira.patientaid.app.feature_calculator;

public interface CalculatorMarker {
}
