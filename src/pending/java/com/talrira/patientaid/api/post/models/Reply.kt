/*
 * Serializable link record whose JSON keys are bound by JsonField annotations instead of Gson's.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import json.JsonField

data class Reply(
    @JsonField("embeddable")
    val embeddable: Boolean,
    @JsonField("href")
    val href: String
) : Serializable
