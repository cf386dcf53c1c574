package com.talrira.patientaid.retrofit.models

/**
 * Insert batch: a list of new id and generic_id pairs with metadata.
 */
data class AntibioticsInsert (
    val data: List<AntibioticsInsertData>,
    val meta: MetaValue
)
