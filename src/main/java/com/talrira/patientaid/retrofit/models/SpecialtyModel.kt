/*
 * Groups SpecialtyInsert, SpecialtyUpdate and SpecialtyDelete in the same three-part shape as
 * SpecialtyLabelModel.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyModel(
    val insert: SpecialtyInsert,
    val update: SpecialtyUpdate,
    val delete: SpecialtyDelete
)
