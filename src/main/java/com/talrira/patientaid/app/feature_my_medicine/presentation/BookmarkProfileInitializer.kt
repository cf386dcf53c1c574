/*
 * Opens the bookmark-profile selection dialog through BookMarkUtil, passing hostActivity's
 * repository, the given activity and a BookmarkEventHandler on hostActivity.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class BookmarkProfileInitializer(private val hostActivity : MyMedicineActivity, private val activity: MyMedicineActivity) {
    suspend fun execute() {
        BookMarkUtil.showSelectBookmarkProfileDialog(hostActivity.repository, activity, BookmarkEventHandler(hostActivity))
    }
}
