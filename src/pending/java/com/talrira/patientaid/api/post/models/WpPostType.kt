/*
 * Holds a single "href" link and, unlike some neighbouring models, does not implement
 * Serializable.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class WpPostType(
    @SerializedName("href")
    val href: String
)
