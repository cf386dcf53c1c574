/*
 * Gathers each link relation of a health tip as a list that Gson reads from its JSON key; as a
 * Serializable class, its nested element types must be serializable too.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Links(
    @SerializedName("about")
    val about: List<About>,
    @SerializedName("author")
    val author: List<Author>,
    @SerializedName("collection")
    val collection: List<Collection>,
    @SerializedName("curies")
    val curies: List<Cury>,
    @SerializedName("predecessor-version")
    val predecessorVersion: List<PredecessorVersion>,
    @SerializedName("replies")
    val replies: List<Reply>,
    @SerializedName("self")
    val self: List<Self>,
    @SerializedName("version-history")
    val versionHistory: List<VersionHistory>,
    @SerializedName("wp:attachment")
    val wpAttachment: List<WpAttachment>,
    @SerializedName("wp:featuredmedia")
    val wpFeaturedmedia: List<WpFeaturedmedia>,
    @SerializedName("wp:term")
    val wpTerm: List<WpTerm>
) : Serializable
