package com.talrira.patientaid.activities.utils

/**
 * Public links of the app.
 */
object AppLinks {
    const val siteLink = "https://app.example"
}
