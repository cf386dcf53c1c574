/*
 * Pairs a list of HospitalData records with a Links and a Meta value, held together as one
 * immutable data class.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.HospitalData

data class HospitalResponseModel(
    val `data`: List<HospitalData>,
    val links: Links,
    val meta: Meta
)
