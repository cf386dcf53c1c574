/*
 * Holds four strings named first, last, next and prev, of which only next may be null.
 */
package com.talrira.patientaid.activities.modelClass

data class Links(
    val first: String,
    val last: String,
    val next: String?,
    val prev: String
)
