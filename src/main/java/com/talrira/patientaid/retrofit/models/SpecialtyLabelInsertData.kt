/*
 * Holds one label row: an id plus label, label_patient and their bangla variants.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelInsertData(
    val id: Int,
    val label_patient: String,
    val label: String,
    val bangla_label_patient: String,
    val bangla_label: String
)
