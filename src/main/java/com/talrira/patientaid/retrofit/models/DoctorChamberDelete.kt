/*
 * Wraps a list of DoctorChamberDeleteData records together with one MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DoctorChamberDelete(
    val `data`: List<DoctorChamberDeleteData>,
    val meta: MetaValue
)
