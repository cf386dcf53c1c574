/*
 * Wraps the pagination object of a JSON reply, using the Pagination type from another package.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.talrira.patientaid.activities.retrofit.models.Pagination
import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("pagination")
    val pagination: Pagination
)
