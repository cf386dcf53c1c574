/*
 * Describes one updated company row; its id, name and order are all nullable strings.
 */
package com.talrira.patientaid.retrofit.models

data class CompanyUpdateData(
    val company_id: String?,
    val company_name: String?,
    val company_order: String?
)
