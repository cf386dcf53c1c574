/*
 * Pairs a list of area records with one shared MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AreaInsert(
    val data: List<AreaInsertData>,
    val meta: MetaValue
)
