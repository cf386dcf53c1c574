/*
 * One drug note row to insert, and every field is declared non-null.
 */
package com.talrira.patientaid.retrofit.models

data class DrugNoteInsertData(
    val form: String,
    val id: Int,
    val note: String,
    val note_bangla: String
)
