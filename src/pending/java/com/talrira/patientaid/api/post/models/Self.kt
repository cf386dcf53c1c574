/*
 * Serializable link record holding only an href, keyed through JsonField.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import json.JsonField

data class Self(
    @JsonField("href")
    val href: String
) : Serializable
