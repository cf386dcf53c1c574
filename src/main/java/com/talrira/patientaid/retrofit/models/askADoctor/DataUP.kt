/*
 * Holds one record decoded by Gson, each property bound to its JSON key through SerializedName;
 * age arrives as text while id and weight are integers.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class DataUP(
    @SerializedName("age")
    val age: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("name")
    val name: String
)
