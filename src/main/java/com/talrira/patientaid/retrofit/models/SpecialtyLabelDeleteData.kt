/*
 * Carries a single integer id as one entry of a label delete list.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelDeleteData(
    val id: Int
)
