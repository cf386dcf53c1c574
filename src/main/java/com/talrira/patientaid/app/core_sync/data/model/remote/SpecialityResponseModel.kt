/*
 * Holds one remote response: a non-null list of SpecialityData records plus the Links and Meta
 * objects sent alongside it.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.SpecialityData

data class SpecialityResponseModel(

	val data: List<SpecialityData>,

	val links: Links,

	val meta: Meta

)
