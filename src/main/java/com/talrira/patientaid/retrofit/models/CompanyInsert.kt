/*
 * Pairs a list of CompanyInsertData rows with a MetaValue, the same shape as the update and delete
 * wrappers.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class CompanyInsert(
    val data: List<CompanyInsertData>,
    val meta: MetaValue
)
