/*
 * Pairs the list of updated ambulance entries with a MetaValue block.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AmbulanceUpdate(
    val data: List<AmbulanceUpdateData>,
    val meta: MetaValue
)
