/*
 * Holds the link to the next page inside a pagination block.
 */
package com.talrira.patientaid.activities.retrofit.models

data class Link(
    val next: String
)
