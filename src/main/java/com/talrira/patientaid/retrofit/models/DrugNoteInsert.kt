/*
 * Holds the drug note rows to insert, together with their MetaValue, as one batch for
 * DrugNotesModel.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DrugNoteInsert(
    val `data`: List<DrugNoteInsertData>,
    val meta: MetaValue
)
