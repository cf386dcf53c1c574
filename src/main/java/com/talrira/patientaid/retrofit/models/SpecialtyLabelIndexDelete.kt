/*
 * Wraps only a list of id entries, with no MetaValue, unlike its siblings.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelIndexDelete(
    val data: List<SpecialtyLabelIndexDeleteData>
)
