/*
 * Holds the drug store rows to delete, together with their MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DrugStoreDelete(
    val `data`: List<DrugStoreDeleteData>,
    val meta: MetaValue
)
