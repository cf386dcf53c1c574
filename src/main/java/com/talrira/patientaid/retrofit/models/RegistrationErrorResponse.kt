/*
 * Pairs a success string with a nested Message holding per-field string lists.
 */
package com.talrira.patientaid.retrofit.models

data class RegistrationErrorResponse(
    val message: Message,
    val success: String
)
