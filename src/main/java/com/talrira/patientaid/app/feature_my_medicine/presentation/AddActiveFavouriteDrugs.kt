/*
 * After the bookmark-loading job completes, copies the qualifying bookmarks from the shared result
 * reference into the activity's favouriteDrugs list as FavouriteDrugModel entries.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.util.Log
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.FavouriteDrugModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal suspend fun MyMedicineActivity.addActiveFavouriteDrugs(
    job: Job,
    result: Ref.ObjectRef<List<BookmarkModel2>>
) {
    // Wait until the bookmark list has been loaded
    job.join()
    result.element.forEach { bookmark ->
        Log.d("DrugCost", "${bookmark.item_type} == 1")
        // A bookmark qualifies only when item_type is the string "1" and isActive is true; its
        // item_id and note become the model.
        if (bookmark.item_type == "1" && bookmark.isActive!!)
            favouriteDrugs.add(
                FavouriteDrugModel(
                    bookmark.item_id!!,
                    bookmark.note
                )
            )
    }
}
