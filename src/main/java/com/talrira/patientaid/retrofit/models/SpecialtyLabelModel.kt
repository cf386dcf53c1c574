/*
 * Groups the insert, update and delete parts of one specialty label set.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelModel(
    val insert: SpecialtyLabelInsert,
    val update: SpecialtyLabelUpdate,
    val delete: SpecialtyLabelDelete
)
