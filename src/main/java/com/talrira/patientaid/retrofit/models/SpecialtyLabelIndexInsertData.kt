/*
 * Links a label_id to a speciality_id; Gson reads the underscored keys as named.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelIndexInsertData(
    val id: Int,
    val label_id: Int,
    val speciality_id: Int
)
