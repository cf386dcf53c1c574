/*
 * Plain data holder that pairs a label and a url with an active flag.
 */
package com.talrira.patientaid.activities.modelClass

data class Link(
    val active: Boolean,
    val label: String,
    val url: String
)
