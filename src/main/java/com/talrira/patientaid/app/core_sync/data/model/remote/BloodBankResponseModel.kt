/*
 * Models a response carrying blood bank records as a list in data, alongside its Links and Meta
 * objects.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.BloodBankData

data class BloodBankResponseModel(
    val `data`: List<BloodBankData>,
    val links: Links,
    val meta: Meta
)
