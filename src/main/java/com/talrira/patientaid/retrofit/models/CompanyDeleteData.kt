/*
 * Carries the id of one deleted company; the id is nullable.
 */
package com.talrira.patientaid.retrofit.models

data class CompanyDeleteData(
    val company_id: String?
)
