/*
 * Wraps a list of DoctorDeleteData records together with one MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DoctorDelete(
    val `data`: List<DoctorDeleteData>,
    val meta: MetaValue
)
