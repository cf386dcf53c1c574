/*
 * Models the response for antibiotic records: the records arrive as a list in data, with Links and
 * Meta.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.AntibioticsData

data class AntibioticsResponseModel(
    val `data`: List<AntibioticsData>,
    val links: Links,
    val meta: Meta
)
