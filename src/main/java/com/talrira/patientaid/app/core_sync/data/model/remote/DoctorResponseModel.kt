/*
 * Pairs a list of DoctorData records with a Links and a Meta value in one immutable data class.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.DoctorData

data class DoctorResponseModel(
    val `data`: List<DoctorData>,
    val links: Links,
    val meta: Meta
)
