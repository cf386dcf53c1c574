/*
 * Carries only the generic_id of one deleted generic entry, read from JSON.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class GenericDeleteData(
    @SerializedName("generic_id")
    val generic_id: Int
)
