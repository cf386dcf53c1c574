/*
 * Holds static helpers that reset, restore and create bookmark data by combining a Room bookmark
 * DAO and profile repository with the older DatabaseAdapter, which maps brand ids to generic ids.
 * The restore path filters server records and resolves each kept record's generic id and profile
 * name from the local stores. It then builds a BookmarkModel2 and hands it to repository. Profile
 * creation inserts a new BookmarkProfiles row and reports it back through a callback carrying the
 * id the repository returned.
 */
package com.talrira.patientaid.app.feature_my_medicine

import android.content.Context
import android.util.Log
import android.widget.EditText
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.room.BookmarkDatabase
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkListData
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import app.bookmark.dao.BookmarkDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BookMarkUtil {
    companion object {
        /*
         * Clears all local bookmark profiles and puts the default ones back.
         * */
        suspend fun resetBookmarkProfiles(repository: BookmarkProfileRepository) {
            // Deleting runs before inserting; in the reverse order the defaults just inserted
            // would be deleted too.
            repository.deleteAllBookmarkProfile()
            repository.insertDefaultBookmarkProfile()
        }

        suspend fun restoreBookmarkProfilesFromOnline(
            context: Context,
            repository: BookmarkProfileRepository,
            userId: Int,
        ) {
        }

        suspend fun restoreAndUpdateBookmarkListFromOnline(
            context: Context,
            list: List<BookmarkListData>
        ) {
            // One DAO comes from the application-context database and is reused for every item in
            // the loop.
            val bookmarkDao: BookmarkDao =
                BookmarkDatabase.getDatabase(context.applicationContext).bookmarkDao()

            // The whole loop, including every DatabaseAdapter and DAO read, runs on Dispatchers.IO
            // rather than on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                // Items are handled one at a time in list order, so an empty list does nothing
                // beyond fetching the DAO.
                for (i in list.indices) {
                    Timber.tag("Bookmark").d("i -> $i ")
                    // only items that were created, updated and not deleted are restored
                    if (!list[i].created_at.isNullOrEmpty()
                        && !list[i].updated_at.isNullOrEmpty()
                        && list[i].deleted_at.isNullOrEmpty()
                    ) {

                        //getting generic id from database
                        val db = DatabaseAdapter(context.applicationContext)
                        // A fresh adapter is opened and closed for each kept item; the connection
                        // stays open only for the generic id lookup.
                        db.openDatabase()
                        val genericId =
                            db.getGenericIdByBrand(list[i].item_id.toString())
                        //closing connection with db
                        db.closeDatabase()

                        //get profile name by profile id from local db, "Default" if it has none
                        var profileName: String? = "Default"
                        // The profile lookup runs twice when it finds a name. If it returns null
                        // or "", the name stays "Default": a record whose profile_id has no local
                        // row is filed under "Default" with its original profile_id.
                        if (!bookmarkDao.getById(list[i].profile_id).isNullOrEmpty()) {
                            profileName = bookmarkDao.getById(list[i].profile_id)
                        }

                        val note: String
                        // A null or empty note becomes "", so the model never gets a null note.
                        if (!list[i].note.isNullOrEmpty()) {
                            note = list[i].note!!
                            Timber.tag("lala").d("note is -> ${list[i].note}")
                        } else {
                            note = ""
                        }

                        // The server item id and type are converted to strings, both prescription
                        // statuses are set to true, and the current date marks the restore.
                        val bookmarkItem = BookmarkModel2(
                            list[i].item_id.toString(),
                            list[i].item_type.toString(),
                            genericId,
                            isPrescription = null,
                            androidPrescriptionStatus = true,
                            iosPrescriptionStatus = true,
                            AppUtils.getCurrentDate(),
                            note = note,
                            profile_name = profileName,
                            profile_id = list[i].profile_id
                        )

                        Timber.tag("Bookmark").d("bookmarkItem $bookmarkItem")
                        Timber.tag("Bookmark")
                            .d("Restore Item is -> ${bookmarkItem.id}:: ${bookmarkItem.note} ")
                        // The built item is passed with the shared DAO and an empty callback, so
                        // nothing here waits on or reacts to its result.
                        repository(bookmarkDao, bookmarkItem) { }
                        Timber.tag("Bookmark").d("Brand Added is -> ${list[i].item_id}")
                    }
                    // This runs on every pass, including skipped records, so it logs the same last
                    // index once per list item.
                    Timber.tag("Bookmark").d("Data ${list.lastIndex}")
                }
            }
        }

        suspend fun saveBookmarkInBothLocalAndServer(
            context: Context,
            brand: String,
            brandId: String,
            genericId: String,
            type: Int,
            note: String
        ): String {
            // Only brandId is used for the lookup; the generic id comes from DatabaseAdapter on
            // the IO dispatcher and is the return value.
            val generic = withContext(Dispatchers.IO) {
                //getting readable database
                val db = DatabaseAdapter(context.applicationContext)

                db.openDatabase()
                val id: String = db.getGenericIdByBrand(brandId)
                db.closeDatabase()
                id
            }

            return generic
        }

        private suspend fun showSelectBookmarkProfileDialog(
            repository: BookmarkProfileRepository,
            context: Context,
            onProfileSelected: (Boolean, BookmarkProfiles?, String) -> Unit
        ) {
        }

        suspend fun showCreateProfileDialog(
            createProfileName: EditText,
            context: Context,
            repository2: BookmarkProfileRepository,
            invoke: (status: Boolean, profile: BookmarkProfiles?) -> Unit
        ) {
            // The name is read from the EditText when this runs, and the profile is marked
            // offline-only with the current date.
            val bookmarkProfiles = BookmarkProfiles(
                createProfileName.text.toString(),
                "",
                generateProfileIDForBookmarkProfile(repository2),
                "bookmark_request_save_bookmark",
                local_status = false,
                offline_status = true,
                AppUtils.getCurrentDate()
            )
            val id: Long = repository2.insertBookMarkItemUserProfile(bookmarkProfiles)

            // The id returned by the insert replaces the generated one. toInt keeps only the low
            // 32 bits, so an id above Int.MAX_VALUE would wrap.
            bookmarkProfiles.profile_id = id.toInt()
            Log.d("bookmark", "returned id is  -> $id")
            // The callback always reports success here; an exception from the insert propagates
            // before it is reached.
            invoke(true, bookmarkProfiles)
        }
    }
}
