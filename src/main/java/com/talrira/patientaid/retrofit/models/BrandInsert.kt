/*
 * Pairs the list of inserted brand records with a metadata object.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class BrandInsert(
    val `data`: List<BrandInsertData>,
    val meta: MetaValue
)
