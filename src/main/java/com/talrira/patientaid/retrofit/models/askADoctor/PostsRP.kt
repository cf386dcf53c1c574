/*
 * Uses the same data-plus-meta page shape as Posts, typed with DataRP and MetaRP.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class PostsRP(
    @SerializedName("data")
    val data: List<DataRP>,
    @SerializedName("meta")
    val meta: MetaRP
)
