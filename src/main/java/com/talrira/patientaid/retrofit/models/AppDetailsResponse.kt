package com.talrira.patientaid.retrofit.models

import sa.b_2

/**
 * latestVersion may be null; success is a String, not a Boolean.
 */
data class AppDetailsResponse(
    @b_2("app")
    val app: AppDR,
    @b_2("latest_version")
    val latestVersion: LatestVersion?,
    @b_2("success")
    val success: String
)
