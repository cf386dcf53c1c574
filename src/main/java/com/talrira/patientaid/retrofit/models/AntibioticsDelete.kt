/*
 * Pairs a list of AntibioticsDeleteData entries with a MetaValue, in the same shape as the insert
 * and update wrappers.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AntibioticsDelete (
    val data: List<AntibioticsDeleteData>,
    val meta: MetaValue
) {
}
