/*
 * Wraps BloodBankDeleteData records, each naming only an id, with MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class BloodBankDelete(
    val `data`: List<BloodBankDeleteData>,
    val meta: MetaValue
)
