/*
 * Pairs the list of inserted ambulance records with a MetaValue block.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AmbulanceInsert(
    val data: List<AmbulanceInsertData>,
    val meta: MetaValue
)
