package com.talrira.patientaid.retrofit.models

/**
 * Updated organizations, mirroring OrganizationInsert's shape with its own element type.
 */
data class OrganizationUpdate(
    val `data`: List<OrganizationUpdateData>,
    val meta: MetaValue
)
