/*
 * Wraps a reply's pagination object as PaginationRP for Gson decoding.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class MetaRP(
    @SerializedName("pagination")
    val pagination: PaginationRP
)
