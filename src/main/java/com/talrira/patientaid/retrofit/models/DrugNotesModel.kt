/*
 * Groups the insert, update and delete batches of drug notes into one object.
 */
package com.talrira.patientaid.retrofit.models

data class DrugNotesModel(
    val insert: DrugNoteInsert,
    val update: DrugNoteUpdate,
    val delete: DrugNoteDelete
)
