/*
 * Wraps one href; with no annotation, Gson matches the property name.
 */
package com.talrira.patientaid.api.post.models

data class MediaCollection(
    val href: String
)
