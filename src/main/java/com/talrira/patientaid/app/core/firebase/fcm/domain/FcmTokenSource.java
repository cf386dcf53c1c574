/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.talrira.patientaid.app.core.firebase.fcm.domain;

public interface FcmTokenSource {
}
