/*
 * Same shape as AreaInsert, but holds AreaUpdateData records instead.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AreaUpdate(
    val data: List<AreaUpdateData>,
    val meta: MetaValue
)
