/*
 * Pairs a list of id-only delete entries with a MetaValue block.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SpecialtyDelete(
    val `data`: List<SpecialtyDeleteData>,
    val meta: MetaValue
)
