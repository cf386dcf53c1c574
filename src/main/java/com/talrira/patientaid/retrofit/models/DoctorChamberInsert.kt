/*
 * Wraps a list of DoctorChamberInsertData records together with one MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DoctorChamberInsert(
    val `data`: List<DoctorChamberInsertData>,
    val meta: MetaValue
)
