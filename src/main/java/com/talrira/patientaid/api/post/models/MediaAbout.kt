/*
 * Gson fills this one-field holder from the JSON "href" key.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class MediaAbout(
    @SerializedName("href")
    val href: String
)
