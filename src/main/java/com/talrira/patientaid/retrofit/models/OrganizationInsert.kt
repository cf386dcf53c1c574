/*
 * Wraps a list of inserted organization records together with a meta value in one body.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class OrganizationInsert(
    val `data`: List<OrganizationInsertData>,
    val meta: MetaValue
)
