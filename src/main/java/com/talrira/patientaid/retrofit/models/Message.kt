/*
 * Groups string lists under email and phone keys, each able to hold several entries.
 */
package com.talrira.patientaid.retrofit.models

data class Message(
    val email: List<String>,
    val phone: List<String>
)
