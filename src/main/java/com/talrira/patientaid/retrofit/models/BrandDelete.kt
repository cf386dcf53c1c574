/*
 * Pairs the list of deleted brand records with a metadata object.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class BrandDelete(
    val `data`: List<BrandDeleteData>,
    val meta: MetaValue
)
