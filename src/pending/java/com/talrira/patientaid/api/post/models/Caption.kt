/*
 * Holds a rendered string; with no annotation, Gson matches the JSON key rendered by field name.
 */
package com.talrira.patientaid.api.post.models

data class Caption(
    val rendered: String
)
