/*
 * Holds one remote response: a non-null list of SymptomCategoryData records plus the Links and
 * Meta objects sent with it.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomCategoryData

data class SymptomCategoryResponseModel(

	val data: List<SymptomCategoryData>,

	val links: Links,

	val meta: Meta

)
