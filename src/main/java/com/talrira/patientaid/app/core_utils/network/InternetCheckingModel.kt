/*
 * Pairs a readable connection label with its numeric network type code.
 */
package com.talrira.patientaid.app.core_utils.network

data class InternetCheckingModel(
    val name: String,
    val type: Int
)
