/*
 * Holds one inserted organization as a numeric id and a name.
 */
package com.talrira.patientaid.retrofit.models

data class OrganizationInsertData(
    val id: Int,
    val name: String
)
