/*
 * Carries a single integer id within a label index delete list.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelIndexDeleteData(
    val id: Int
)
