/*
 * Holds one JSON reply's fields, matched by property name; only doctor_id is declared nullable.
 */
package com.talrira.patientaid.retrofit.models

data class LoginResponse(
    val avatar: String,
    val doctor_id: String?,
    val email_verified: Int,
    val gender: Int,
    val key: String,
    val message: String,
    val name: String,
    val phone: String,
    val success: String,
    val userid: String
)
