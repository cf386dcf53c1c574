/*
 * Holds one updated organization as a numeric id and a name.
 */
package com.talrira.patientaid.retrofit.models

data class OrganizationUpdateData(
    val id: Int,
    val name: String
)
