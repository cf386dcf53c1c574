package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2

class UpdateBookmarkWithNoteTask(
    private val activity: MyMedicineActivity,
    private val bookmark: BookmarkModel2,
) {
    suspend operator fun invoke() {
        // Saves the passed bookmark, note included, through settingsDao only;
        // bookmarkProfileRepository is not touched here, unlike the sync classes.
        BookMarkUtil.insertBookmarkItem(DrugsDBRoom.getInstance(activity).getSettingsDao(), bookmark, { HomeCallbackDispatcher(3)(it) })
    }
}
