package com.talrira.patientaid.api.post.models

import sa.b_2

import java.io.Serializable

/**
 * Java serialization throws NotSerializableException unless every list element type is also
 * Serializable. Annotation strings keep ':' and '-', which property names cannot.
 */
data class Links(
    @b_2("about")
    val about: List<About>,
    @b_2("author")
    val author: List<Author>,
    @b_2("collection")
    val collection: List<Collection>,
    @b_2("curies")
    val curies: List<Cury>,
    @b_2("predecessor-version")
    val predecessorVersion: List<PredecessorVersion>,
    @b_2("replies")
    val replies: List<Reply>,
    @b_2("self")
    val self: List<Self>,
    @b_2("version-history")
    val versionHistory: List<VersionHistory>,
    @b_2("wp:attachment")
    val wpAttachment: List<WpAttachment>,
    @b_2("wp:featuredmedia")
    val wpFeaturedmedia: List<WpFeaturedmedia>,
    @b_2("wp:term")
    val wpTerm: List<WpTerm>
) : Serializable
