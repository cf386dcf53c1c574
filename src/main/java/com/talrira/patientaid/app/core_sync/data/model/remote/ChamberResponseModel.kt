/*
 * Holds a response of chamber records, listed in data, together with the response's Links and
 * Meta.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.ChamberData

data class ChamberResponseModel(
    val `data`: List<ChamberData>,
    val links: Links,
    val meta: Meta
)
