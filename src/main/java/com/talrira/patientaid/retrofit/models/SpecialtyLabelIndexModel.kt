/*
 * Bundles insert, update and delete payloads, each declared non-null, into one object.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelIndexModel(
    val insert: SpecialtyLabelIndexInsert,
    val update: SpecialtyLabelIndexUpdate,
    val delete: SpecialtyLabelIndexDelete
)
