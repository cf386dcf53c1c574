/*
 * Wraps a list of SpecialtyLabelInsertData rows together with one MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SpecialtyLabelInsert(
    val data: List<SpecialtyLabelInsertData>,
    val meta: MetaValue
)
