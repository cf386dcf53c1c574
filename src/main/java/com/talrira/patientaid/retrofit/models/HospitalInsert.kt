/*
 * Wraps a hospital insert response as a list of inserted rows plus MetaValue metadata.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class HospitalInsert(
    val data: List<HospitalInsertData>,
    val meta: MetaValue
)
