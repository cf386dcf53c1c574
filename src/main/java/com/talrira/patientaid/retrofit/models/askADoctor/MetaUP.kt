/*
 * Wraps a reply's pagination object as PaginationUP for Gson decoding.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class MetaUP(
    @SerializedName("pagination")
    val pagination: PaginationUP
)
