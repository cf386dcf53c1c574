/*
 * Bundles a list of ChamberUpdateData records with a MetaValue block.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class ChamberUpdate(
    val data: List<ChamberUpdateData>,
    val meta: MetaValue
)
