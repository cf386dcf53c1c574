package com.talrira.patientaid.retrofit.models

/**
 * A batch of new blood bank rows, paired with a MetaValue like AreaInsert.
 */
data class BloodBankInsert(
    val `data`: List<BloodBankInsertData>,
    val meta: MetaValue
)
