/*
 * Pairs a list of id-only label delete entries with MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SpecialtyLabelDelete(
    val `data`: List<SpecialtyLabelDeleteData>,
    val meta: MetaValue
)
