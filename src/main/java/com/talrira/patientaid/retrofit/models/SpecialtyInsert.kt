/*
 * Pairs a list of id, name and bangla_name entries with MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SpecialtyInsert(
    val `data`: List<SpecialtyInsertData>,
    val meta: MetaValue
)
