/*
 * Has the same shape as GenericDelete but for inserted generics: a "data" list of
 * GenericInsertData plus a "meta" MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue
import com.google.gson.annotations.SerializedName

data class GenericInsert(
    @SerializedName("data")
    val data: List<GenericInsertData>,
    @SerializedName("meta")
    val meta: MetaValue
)
