/*
 * Maps a JSON response holding a list of generic update records under data and a MetaValue under
 * meta.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue
import com.google.gson.annotations.SerializedName

data class GenericUpdate(
    @SerializedName("data")
    val data: List<GenericUpdateData>,
    @SerializedName("meta")
    val meta: MetaValue
)
