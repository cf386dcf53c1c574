/*
 * Pairs one page of DataPL entries with its MetaPL block from JSON.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class Posts(
    @SerializedName("data")
    val data: List<DataPL>,
    @SerializedName("meta")
    val meta: MetaPL
)
