/*
 * Pairs a list of ChamberDeleteData records with a MetaValue block.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class ChamberDelete(
    val data: List<ChamberDeleteData>,
    val meta: MetaValue
)
