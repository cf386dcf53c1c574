/*
 * Holds the rendered string, which Gson reads from a "rendered" key.
 */
package com.talrira.patientaid.api.post.models

data class MediaGuid(
    val rendered: String
)
