/*
 * Same shape as DoctorInsert: a list of DoctorUpdateData rows plus MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DoctorUpdate(
    val data: List<DoctorUpdateData>,
    val meta: MetaValue
)
