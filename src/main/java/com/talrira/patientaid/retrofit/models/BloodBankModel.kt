/*
 * Bundles the insert, update and delete groups; none may be null.
 */
package com.talrira.patientaid.retrofit.models

data class BloodBankModel(
    val insert: BloodBankInsert,
    val update: BloodBankUpdate,
    val delete: BloodBankDelete
)
