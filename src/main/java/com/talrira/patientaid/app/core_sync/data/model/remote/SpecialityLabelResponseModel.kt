/*
 * Holds one remote response: a non-null list of SpecialityLabelData records plus the Links and
 * Meta objects sent with it.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.SpecialityLabelData

data class SpecialityLabelResponseModel(

	val data: List<SpecialityLabelData>,

	val links: Links,

	val meta: Meta

)
