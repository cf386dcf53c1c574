/*
 * Pairs a list of AreaDeleteData entries with a MetaValue, like the antibiotics wrappers.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AreaDelete (
    val data: List<AreaDeleteData>,
    val meta: MetaValue
)
