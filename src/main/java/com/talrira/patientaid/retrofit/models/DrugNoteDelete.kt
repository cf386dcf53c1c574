/*
 * Wraps a list of DrugNoteDeleteData entries together with their MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DrugNoteDelete(
    val data: List<DrugNoteDeleteData>,
    val meta: MetaValue
)
