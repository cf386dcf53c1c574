/*
 * Carries a company's id, name and order, all nullable strings, and is Serializable.
 */
package com.talrira.patientaid.activities.retrofit.models

import java.io.Serializable

data class CompanyInsertData(
    val company_id: String?,
    val company_name: String?,
    val company_order: String?
) : Serializable
