/*
 * Carries the same five fields as SpecialtyLabelInsertData and serves as SpecialtyLabelUpdate's
 * row type.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelUpdateData(
    val id: Int,
    val label_patient: String,
    val label: String,
    val bangla_label_patient: String,
    val bangla_label: String
)
