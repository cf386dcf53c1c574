/*
 * Holds string lists keyed by field, for body, id and weight; EditError uses it as its message
 * value.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class MessageEE(
    @SerializedName("body")
    val body: List<String>,
    @SerializedName("id")
    val id: List<String>,
    @SerializedName("weight")
    val weight: List<String>
)
