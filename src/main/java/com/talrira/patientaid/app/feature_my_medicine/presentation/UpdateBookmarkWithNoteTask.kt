package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2

class UpdateBookmarkWithNoteTask(
    private val activity: MyMedicineActivity,
    private val bookmark: BookmarkModel2,
) {
    suspend operator fun invoke() {
        // Saves the passed bookmark, note included, through settingsDao only;
        // bookmarkProfileRepository is not touched here, unlike the sync classes.
        // The bookmark takes the id of the item's stored row, so the note replaces that row rather
        // than adding a second one for the same item.
        val dao = DrugsDBRoom.getInstance(activity).getSettingsDao()
        bookmark.id = dao.getAllBookmarkedDeletedDrugs(bookmark.profile_id ?: 1)
            .firstOrNull { it.item_id == bookmark.item_id && it.item_type == bookmark.item_type && it.isActive == true }?.id
        dao.insertAll(listOf(bookmark))
    }
}
