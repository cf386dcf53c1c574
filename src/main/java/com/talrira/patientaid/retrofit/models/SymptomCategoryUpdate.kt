/*
 * Pairs the list of symptom-category rows to update with a MetaValue; both are declared non-null.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SymptomCategoryUpdate(
    val `data`: List<SymptomCategoryUpdateData>,
    val meta: MetaValue
)
