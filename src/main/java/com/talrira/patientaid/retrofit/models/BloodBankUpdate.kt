/*
 * Groups BloodBankUpdateData records with one MetaValue, like BloodBankInsert.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class BloodBankUpdate(
    val `data`: List<BloodBankUpdateData>,
    val meta: MetaValue
)
