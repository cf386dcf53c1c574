/*
 * Holds a list of updated drug store rows together with their MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DrugStoreUpdate(
    val data: List<DrugStoreUpdateData>, val meta: MetaValue
)
