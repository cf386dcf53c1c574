/*
 * One drug note row to update, with the same four fields as DrugNoteInsertData.
 */
package com.talrira.patientaid.retrofit.models

data class DrugNoteUpdateData(
    val form: String,
    val id: Int,
    val note: String,
    val note_bangla: String
)
