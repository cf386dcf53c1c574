/*
 * Pairs a list of CompanyData records with a Links and a Meta value in one immutable data class.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.CompanyData

data class CompanyResponseModel(
    val `data`: List<CompanyData>,
    val links: Links,
    val meta: Meta
)
