/*
 * Holds a response of brand records: the list sits in data, next to Links and Meta.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.BrandData

data class BrandResponseModel(
    val `data`: List<BrandData>,
    val links: Links,
    val meta: Meta
)
