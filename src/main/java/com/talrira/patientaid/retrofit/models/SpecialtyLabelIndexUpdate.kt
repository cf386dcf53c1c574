/*
 * Pairs a list of SpecialtyLabelIndexUpdateData rows with one MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SpecialtyLabelIndexUpdate(
    val data: List<SpecialtyLabelIndexUpdateData>,
    val meta: MetaValue
)
