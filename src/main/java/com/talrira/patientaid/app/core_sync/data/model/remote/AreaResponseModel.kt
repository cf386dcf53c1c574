/*
 * Models a response carrying area records as a list in data, alongside its Links and Meta.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.AreaData

data class AreaResponseModel(
    val `data`: List<AreaData>,
    val links: Links,
    val meta: Meta
)
