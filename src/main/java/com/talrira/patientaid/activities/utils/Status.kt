package com.talrira.patientaid.activities.utils

/**
 * State carried by a [Resource]: the load is running, finished with data, or failed.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
