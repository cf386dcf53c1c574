/*
 * Pairs a list of updated company rows with a MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class CompanyUpdate(
    val data: List<CompanyUpdateData>,
    val meta: MetaValue
)
