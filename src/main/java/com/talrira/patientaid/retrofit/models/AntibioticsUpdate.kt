/*
 * Pairs a list of AntibioticsUpdateData entries with a MetaValue, matching the insert and delete
 * wrappers.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AntibioticsUpdate (
    val data: List<AntibioticsUpdateData>,
    val meta: MetaValue
)
