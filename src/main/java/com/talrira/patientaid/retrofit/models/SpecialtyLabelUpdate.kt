/*
 * Wraps a list of SpecialtyLabelUpdateData rows together with one MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SpecialtyLabelUpdate(
    val data: List<SpecialtyLabelUpdateData>,
    val meta: MetaValue
)
