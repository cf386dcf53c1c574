/*
 * Wraps a hospital delete response as a list of deleted-row data plus MetaValue metadata.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class HospitalDelete(
    val data: List<HospitalDeleteData>,
    val meta: MetaValue
)
