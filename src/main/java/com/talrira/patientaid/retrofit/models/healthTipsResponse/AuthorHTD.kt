package com.talrira.patientaid.retrofit.models.healthTipsResponse

import sa.b_2

/**
 * Same fields as Author but not Serializable; the two types are not interchangeable.
 */
data class AuthorHTD(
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
)
