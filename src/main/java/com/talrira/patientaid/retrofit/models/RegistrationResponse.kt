/*
 * Carries the reply to a registration call: a key, a message, and a success flag kept as a String
 * rather than a Boolean.
 */
package com.talrira.patientaid.retrofit.models

data class RegistrationResponse(
    val key: String,
    val message: String,
    val success: String
)
