/*
 * Holds a company delete result: a list of deleted company ids plus a MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class CompanyDelete(
    val data: List<CompanyDeleteData>,
    val meta: MetaValue
)
