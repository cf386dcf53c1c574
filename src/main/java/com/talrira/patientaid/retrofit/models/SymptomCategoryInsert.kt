/*
 * Pairs the list of symptom-category rows to insert with a MetaValue; both are declared non-null.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SymptomCategoryInsert(
    val `data`: List<SymptomCategoryInsertData>,
    val meta: MetaValue
)
