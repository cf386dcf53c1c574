/*
 * Fills the shared bookmark reference with the settings DAO's getAll() result, the same Ref type
 * collectActiveDrugs reads from.
 */
package com.talrira.patientaid.app.feature_drug_cost

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import kotlin.jvm.internal.Ref

suspend fun MyDrugCostFragment.loadFavActiveBookmarks(bookmark: Ref.ObjectRef<List<BookmarkModel2>>) {
    bookmark.element =
        DrugsDBRoom.getInstance(applicationContext).getSettingsDao().getAll()
}
