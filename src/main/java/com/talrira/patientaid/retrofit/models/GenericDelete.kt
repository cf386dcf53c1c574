/*
 * Wraps deleted generic entries under the JSON key "data", alongside the "meta" block read as
 * MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue
import com.google.gson.annotations.SerializedName

data class GenericDelete(
    @SerializedName("data")
    val data: List<GenericDeleteData>,
    @SerializedName("meta")
    val meta: MetaValue
)
