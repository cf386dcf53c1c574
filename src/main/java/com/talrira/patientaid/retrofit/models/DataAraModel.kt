/*
 * Groups the area delete, insert and update results into one object.
 */
package com.talrira.patientaid.retrofit.models

data class DataAraModel(
    val delete: AreaDelete,
    val insert: AreaInsert,
    val update: AreaUpdate
)
