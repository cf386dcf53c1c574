/*
 * Same reply shape as Edit, except that message is an object of per-field string lists.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class EditError(
    @SerializedName("message")
    val message: MessageEE,
    @SerializedName("success")
    val success: String
)
