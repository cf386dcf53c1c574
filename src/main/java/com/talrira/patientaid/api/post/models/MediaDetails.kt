package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Only imageMeta and sizes carry annotations; other names stand as written.
 */
data class MediaDetails(
    val file: String,
    val height: Int,
    @b_2("image_meta")
    val imageMeta: ImageMeta,
    @b_2("sizes")
    val sizes: Sizes,
    val width: Int
)
