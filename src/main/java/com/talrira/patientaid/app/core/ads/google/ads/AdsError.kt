/*
 * Holds an ad error as an ErrorType paired with a message string.
 */
package com.talrira.patientaid.app.core.ads.google.ads

data class AdsError(
    val type: ErrorType,
    val message: String
) {

}
