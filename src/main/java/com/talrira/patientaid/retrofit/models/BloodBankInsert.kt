/*
 * Groups BloodBankInsertData records together with a single MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class BloodBankInsert(
    val `data`: List<BloodBankInsertData>,
    val meta: MetaValue
)
