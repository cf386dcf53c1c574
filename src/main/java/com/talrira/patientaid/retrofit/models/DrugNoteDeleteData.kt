/*
 * A delete entry here carries only the integer id of its record.
 */
package com.talrira.patientaid.retrofit.models

data class DrugNoteDeleteData(
    val id: Int
)
