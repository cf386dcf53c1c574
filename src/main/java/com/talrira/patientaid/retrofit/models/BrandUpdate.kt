/*
 * Pairs the list of updated brand records with a metadata object.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class BrandUpdate(
    val `data`: List<BrandUpdateData>,
    val meta: MetaValue
)
