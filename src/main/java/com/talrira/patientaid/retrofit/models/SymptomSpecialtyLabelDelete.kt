/*
 * Pairs a list of SymptomSpecialtyLabelDeleteData entries with a MetaValue, built the same way as
 * the symptom-category delete batch.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SymptomSpecialtyLabelDelete(
    val `data`: List<SymptomSpecialtyLabelDeleteData>,
    val meta: MetaValue
)
