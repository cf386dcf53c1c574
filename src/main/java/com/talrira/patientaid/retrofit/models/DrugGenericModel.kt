/*
 * Gson reads the JSON keys delete, insert and update through SerializedName, so renaming these
 * properties keeps the mapping.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class DrugGenericModel(
    @SerializedName("delete")
    val delete: GenericDelete,
    @SerializedName("insert")
    val insert: GenericInsert,
    @SerializedName("update")
    val update: GenericUpdate
)
