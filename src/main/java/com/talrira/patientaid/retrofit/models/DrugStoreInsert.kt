/*
 * Holds the drug store rows to insert, together with their MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DrugStoreInsert(
    val `data`: List<DrugStoreInsertData>,
    val meta: MetaValue
)
