/*
 * Pairs the list of deleted ambulance entries with a MetaValue block.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AmbulanceDelete(
    val data: List<AmbulanceDeleteData>,
    val meta: MetaValue
)
