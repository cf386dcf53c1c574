/*
 * Groups link lists by relation; with no annotations, Gson reads each list from the JSON key equal
 * to its property name, using element types from the health tips models.
 */
package com.talrira.patientaid.api.post.models

import com.talrira.patientaid.app.feature_health_tips.models.About
import com.talrira.patientaid.app.feature_health_tips.models.Author
import com.talrira.patientaid.app.feature_health_tips.models.Collection
import com.talrira.patientaid.app.feature_health_tips.models.Reply
import com.talrira.patientaid.app.feature_health_tips.models.Self

data class MediaLinks(
    val about: List<About>,
    val author: List<Author>,
    val collection: List<Collection>,
    val replies: List<Reply>,
    val self: List<Self>
)
