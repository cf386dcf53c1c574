/*
 * Wraps inserted chamber records as a list alongside a MetaValue block.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class ChamberInsert(
    val data: List<ChamberInsertData>,
    val meta: MetaValue
)
