package com.talrira.patientaid.app.feature_my_medicine

import android.content.Context
import android.util.Log
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog

class BookMarkUtil {
    companion object {

        private const val TAG = "BookmarkUtil"

        /**
         * Returns true when an active bookmark already exists for this brand, type and profile, or
         * after the new row is inserted. Runs on the IO dispatcher.
         */
        private suspend fun activateAndSaveBookmarkToLocalDB(
            context: Context,
            brandId: String,
            itemType: String,
            profileName: String,
            profileId: Int,
        ): Boolean = withContext(Dispatchers.IO) {
            var isBookmarkAlreadyAvailable = false
            val settingDao =
                DrugsDBRoom.getInstance(context.applicationContext).settingsDao
            try {
                // Early check: If bookmark already exists in local DB, skip saving
                AppLog.setTag(TAG)
                AppLog.info("getAllBookmark ${getAllBookmark(settingDao).size}")

                AppLog.setTag(TAG)
                AppLog.info("getAllBookmark ${getAllBookmark(settingDao)}")


                val bookmarksModel = getAllBookmark(settingDao)

                // A match needs the same item id, item type and profile id on an active row, so an
                // inactive row with the same ids does not count and a new row is inserted.
                val bookmarkExistsInLocal = bookmarksModel.any {
                    it.item_id == brandId && it.item_type == itemType &&
                            it.profile_id!=null && it.profile_id==profileId && it.isActive == true
                }
                if (bookmarkExistsInLocal) {
                    isBookmarkAlreadyAvailable = true
                    AppLog.setTag(TAG)
                    AppLog.info("Bookmark already exists in local DB: $brandId / $itemType")
                    return@withContext isBookmarkAlreadyAvailable
                }

                // If not exists, then check for Generic ID

                val dbAdapter = DatabaseAdapter(context.applicationContext)
                dbAdapter.openDatabase()
                val genericId = dbAdapter.getGenericIdByBrand(brandId)
                dbAdapter.closeDatabase()

                // Now save the entry
                val entry = BookmarkModel2(
                        item_id = brandId,
                        item_type = itemType,
                        creantId = genericId,
                        modified_by = "bookmark_request_save_bookmark",
                        isDirty = false,
                        isSync = true,
                        modified_date = AppUtils.getCurrentDate(),
                        my_note = "",
                        profile_name = profileName,
                        profile_id = profileId
                    )

                // The result turns true only when this callback runs, so the return value follows
                // the insert callback, not the log line below.
                insertBookmarkItem(settingDao, entry, onInsertedCallback = {
                    isBookmarkAlreadyAvailable = true
                })

                AppLog.setTag(TAG)
                AppLog.info("Bookmark saved in local DB: $brandId / $itemType")

            } catch (e: Exception) {
                AppLog.setTag(TAG)
                AppLog.error("Exception during save bookmark: ${e.localizedMessage}", emptyArray(), e)
            }
            // False when the insert callback never ran or any step threw, since the catch only
            // logs.
            isBookmarkAlreadyAvailable
        }

        private fun deleteAllBookmarkFromLOcalDB() {

        }

        //copy old table data to new table
        private suspend fun copyOldDrugCostTableDataToNewTable(context: Context) = withContext(Dispatchers.IO) {
            val prefManager = PrefManager(context)
            var counter = prefManager.oldFavListCopiedToNewTableCounter
            // Copying runs only while the counter is below 1, and it is skipped once the counter
            // reaches 1.
            if (counter >= 1) {
                Log.d(TAG, "Old Bookmark copy counter is Greater than 5")
            } else {
                val settingDao =
                    DrugsDBRoom.getInstance(context.applicationContext).settingsDao
                val favList = settingDao.getBookmarkFavList()

                copyOldBookmarks(prefManager, context, favList)

            }

        }
    }
}
