/*
 * Describes one inserted company row, and implements Serializable so instances can go through Java
 * serialization.
 */
package com.talrira.patientaid.retrofit.models

import java.io.Serializable

data class CompanyInsertData(
    val company_id: String?,
    val company_name: String?,
    val company_order: String?
): Serializable
