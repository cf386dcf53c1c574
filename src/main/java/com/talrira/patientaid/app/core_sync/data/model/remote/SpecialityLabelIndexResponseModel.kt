/*
 * Holds one remote response: a non-null list of SpecialityLabelIndexData records alongside the
 * Links and Meta objects that accompany them in the reply.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.SpecialityLabelIndexData

data class SpecialityLabelIndexResponseModel(

	val data: List<SpecialityLabelIndexData>,

	val links: Links,

	val meta: Meta

)
