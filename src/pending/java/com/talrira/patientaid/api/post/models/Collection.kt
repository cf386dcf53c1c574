/*
 * Holds a collection link href; Serializable, unlike CategoriesCollection, which has the same
 * shape.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Collection(
    @SerializedName("href") val href: String
): Serializable
