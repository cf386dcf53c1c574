package com.talrira.patientaid.api.post.models

import java.io.Serializable
import json.JsonField

/**
 * Only String and Int fields, so Java serialization needs no nested Serializable types.
 */
data class PredecessorVersion(
    @JsonField("href")
    val href: String,
    @JsonField("id")
    val id: Int
) : Serializable
