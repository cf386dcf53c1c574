/*
 * Maps the JSON keys app, latest_version and success onto properties through Gson's
 * SerializedName; latestVersion is nullable, so callers must handle a missing latest version.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class AppDetailsResponse(
    @SerializedName("app")
    val app: AppDR,
    @SerializedName("latest_version")
    val latestVersion: LatestVersion?,
    @SerializedName("success")
    val success: String
)
