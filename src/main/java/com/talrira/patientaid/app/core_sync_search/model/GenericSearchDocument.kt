package com.talrira.patientaid.app.core_sync_search.model

/**
 * AppSearch document for one generic; stored under the schema "GenericSearchDocument" by
 * $$__AppSearch__GenericSearchDocument.
 */
data class GenericSearchDocument(
    val type: String,
    val genericUniqueId: String,
    val score: Int = 0,
    val genericId: String?,
    val genericName: String?
)
