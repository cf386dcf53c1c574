/*
 * Holds one remote response: a non-null list of OrganizationData records plus the Links and Meta
 * objects that come with it.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.OrganizationData

data class OrganizationResponseModel(

	val data: List<OrganizationData>,

	val links: Links,

	val meta: Meta

)
