/*
 * Once the loading job completes, converts loaded bookmarks into DrugModel entries in the active
 * drug list.
 */
package com.talrira.patientaid.app.feature_drug_cost

import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import kotlinx.coroutines.Job
import app.drug.model.DrugModel
import kotlin.jvm.internal.Ref

suspend fun collectActiveDrugs(
    job: Job,
    bookmark: Ref.ObjectRef<List<BookmarkModel2>>,
    activeDrugLst: ArrayList<DrugModel>
) {
    // Wait until the bookmarks have been loaded
    job.join()
    // Only bookmarks with item_type "1" are added, built from item_id and generic; entries already
    // in activeDrugLst stay.
    for (model in bookmark.element) if (model.item_type == "1") activeDrugLst.add(
        DrugModel(
            model.item_id,
            model.generic
        )
    )
}
