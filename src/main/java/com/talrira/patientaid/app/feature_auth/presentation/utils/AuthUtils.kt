/*
 * Prefixes a phone number with +88 unless it already starts with it, so 0123 becomes +880123.
 */
package com.talrira.patientaid.app.feature_auth.presentation.utils

object AuthUtils {
    // Normalize phone number to +88 format
    fun normalizePhoneNumber(phoneNumber: String): String {
        return when {
            phoneNumber.startsWith("+88") -> phoneNumber
            else -> "+88$phoneNumber"
        }
    }
}
