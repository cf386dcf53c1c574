/*
 * One drug store to delete, identified only by its integer id.
 */
package com.talrira.patientaid.retrofit.models

data class DrugStoreDeleteData(
    val id: Int
)
