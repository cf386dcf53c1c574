/*
 * Carries a single integer id as one entry of a delete list.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyDeleteData(
    val id: Int
)
