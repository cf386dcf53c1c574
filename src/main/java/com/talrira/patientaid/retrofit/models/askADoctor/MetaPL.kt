/*
 * Wraps a reply's pagination object as PaginationPL for Gson decoding.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class MetaPL(
    @SerializedName("pagination")
    val pagination: PaginationPL
)
