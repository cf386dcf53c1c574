/*
 * Groups integer counters, a path, a per_page value kept as a String, and a list of Link entries.
 */
package com.talrira.patientaid.activities.modelClass

data class Meta(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val links: List<Link>,
    val path: String,
    val per_page: String,
    val to: Int,
    val total: Int
)
