/*
 * Holds the drug note rows to update, together with their MetaValue, as one batch for
 * DrugNotesModel.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class DrugNoteUpdate(
    val `data`: List<DrugNoteUpdateData>,
    val meta: MetaValue
)
