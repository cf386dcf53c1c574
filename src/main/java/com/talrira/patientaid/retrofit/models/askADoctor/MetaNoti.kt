/*
 * Wraps a reply's pagination object as PaginationNoti for Gson decoding.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class MetaNoti(
    @SerializedName("pagination")
    val pagination: PaginationNoti
)
