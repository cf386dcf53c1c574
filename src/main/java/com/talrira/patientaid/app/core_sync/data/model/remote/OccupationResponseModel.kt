/*
 * Holds one remote response: a non-null list of OccupationData records plus the Links and Meta
 * objects sent with it.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.OccupationData

data class OccupationResponseModel(

	val data: List<OccupationData>,

	val links: Links,

	val meta: Meta

)
