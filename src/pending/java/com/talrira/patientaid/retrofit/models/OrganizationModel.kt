/*
 * Groups the insert, update and delete organization payloads into one object.
 */
package com.talrira.patientaid.retrofit.models

data class OrganizationModel(
    val insert: OrganizationInsert,
    val update: OrganizationUpdate,
    val delete: OrganizationDelete
)
