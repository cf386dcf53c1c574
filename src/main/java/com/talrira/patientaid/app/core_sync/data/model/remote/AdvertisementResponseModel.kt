/*
 * Carries the advertisement records of one response in data, together with that response's Links
 * and Meta objects.
 */
package com.talrira.patientaid.app.core_sync.data.model.remote

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta
import com.talrira.patientaid.app.core_sync.data.model.local.AdvertisementData

data class AdvertisementResponseModel(
    val `data`: List<AdvertisementData>,
    val links: Links,
    val meta: Meta)
