/*
 * Holds two non-null strings, success and private, as one immutable data class.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

data class GetKeyModel(
    val success: String,
    val private: String
)
