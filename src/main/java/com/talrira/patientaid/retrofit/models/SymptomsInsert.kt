/*
 * Pairs a list of new symptom rows with one MetaValue record.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SymptomsInsert(
    val `data`: List<SymptomsInsertData>,
    val meta: MetaValue
)
