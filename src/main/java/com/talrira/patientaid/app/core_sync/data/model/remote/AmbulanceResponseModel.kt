/*
 * Models a response body listing ambulance records, keeping the list in data beside its Links and
 * Meta objects.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.AmbulanceData

data class AmbulanceResponseModel(
    val `data`: List<AmbulanceData>,
    val links: Links,
    val meta: Meta
)
