/*
 * Holds a status with an optional data payload and error message.
 */
package com.talrira.patientaid.activities.utils

data class Resource(val status: Status, val data: Any?, val error: String?) {
    companion object
}
