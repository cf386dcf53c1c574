/*
 * Holds a title's rendered text as a single string.
 */
package com.talrira.patientaid.api.post.models

data class MediaTitle(
    val rendered: String
)
