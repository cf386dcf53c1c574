/*
 * Declares no methods, so implementing it only marks a class.
 */
package com.talrira.patientaid.activities.utils;

public interface MarkerInterface {
}
