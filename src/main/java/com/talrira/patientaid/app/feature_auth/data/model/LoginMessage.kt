/*
 * Groups string lists under profile field names, and any field missing from the reply stays null
 * by default.
 */
package com.talrira.patientaid.app.feature_auth.data.model

data class LoginMessage(
    val email: List<String>? = null,
    val name: List<String>? = null,
    val phone: List<String>? = null,
    val body: List<String>? = null,
    val password: List<String>? = null,
    val password_confirmation: List<String>? = null,
    val version: List<String>? = null
)
