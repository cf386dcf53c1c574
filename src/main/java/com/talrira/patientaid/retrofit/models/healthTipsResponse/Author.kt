package com.talrira.patientaid.retrofit.models.healthTipsResponse

import sa.b_2
import java.io.Serializable

/**
 * Serializable with only String and Int fields, so it can be written without further work.
 */
data class Author(
    @b_2("description")
    val description: String,
    @b_2("first_name")
    val firstName: String,
    @b_2("id")
    val id: Int,
    @b_2("last_name")
    val lastName: String,
    @b_2("name")
    val name: String,
    @b_2("nickname")
    val nickname: String,
    @b_2("slug")
    val slug: String,
    @b_2("url")
    val url: String
) : Serializable
