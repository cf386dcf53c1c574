/*
 * Groups the insert, update and delete sections of a drug store payload into one object.
 */
package com.talrira.patientaid.retrofit.models

data class DrugStoreModel(
    val insert: DrugStoreInsert, val update: DrugStoreUpdate, val delete: DrugStoreDelete
)
