package com.talrira.patientaid.retrofit.models

/**
 * Update batch: entries keep the same id with a changed generic_id.
 */
data class AntibioticsUpdate (
    val data: List<AntibioticsUpdateData>,
    val meta: MetaValue
)
