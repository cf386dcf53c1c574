/*
 * Pairs a list of symptom-specialty insert rows with one MetaValue record.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SymptomSpecialtyLabelInsert(
    val `data`: List<SymptomSpecialtyLabelInsertData>,
    val meta: MetaValue
)
