/*
 * Wraps the Pagination that Gson reads from the pagination key.
 */
package com.talrira.patientaid.activities.retrofit.models

import com.google.gson.annotations.SerializedName

data class MetaValue(
    @SerializedName("pagination")
    val pagination: Pagination
)
