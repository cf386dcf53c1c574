/*
 * Decodes a reply holding a list of DataNoti items plus MetaNoti paging data.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("data")
    val `data`: List<DataNoti>,
    @SerializedName("meta")
    val meta: MetaNoti
)
