/*
 * Pairs a list of DoctorInsertData rows with a MetaValue from another package.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DoctorInsert(
    val data: List<DoctorInsertData>,
    val meta: MetaValue
)
