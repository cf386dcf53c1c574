/*
 * Holds one remote response: a non-null list of SymptomData records plus the Links and Meta
 * objects sent with it.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomData

data class SymptomResponseModel(

	val data: List<SymptomData>,

	val links: Links,

	val meta: Meta

)
