/*
 * Pairs a list of symptom-specialty update rows with one MetaValue record.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SymptomSpecialtyLabelUpdate(
    val `data`: List<SymptomSpecialtyLabelUpdateData>,
    val meta: MetaValue
)
