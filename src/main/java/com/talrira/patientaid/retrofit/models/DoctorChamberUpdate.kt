/*
 * Wraps a list of DoctorChamberUpdateData records together with one MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DoctorChamberUpdate(
    val `data`: List<DoctorChamberUpdateData>,
    val meta: MetaValue
)
