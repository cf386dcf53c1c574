/*
 * Uses the same data-plus-meta page shape as Posts, typed with DataUP and MetaUP.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class PostsUP(
    @SerializedName("data")
    val data: List<DataUP>,
    @SerializedName("meta")
    val meta: MetaUP
)
