/*
 * Wraps a list of updated organization records together with a meta value in one body.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class OrganizationUpdate(
    val `data`: List<OrganizationUpdateData>,
    val meta: MetaValue
)
