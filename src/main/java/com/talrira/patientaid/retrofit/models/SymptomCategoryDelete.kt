/*
 * Pairs a list of symptom-category delete entries with a MetaValue; both are declared non-null.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SymptomCategoryDelete(
    val `data`: List<SymptomCategoryDeleteData>,
    val meta: MetaValue
)
