/*
 * Keeps favourite-drug bookmarks and the named profiles that group them in step between the local
 * Room tables and the server. Every helper sits in the companion object and reports through a
 * Boolean return or a callback, catching and logging most exceptions itself. Local rows carry
 * isSyncedOnline and isActive flags, and a single bookmark removal goes through a deactivate call
 * rather than a row delete, so the pending passes can later tell saves from removals. Pending
 * passes replay unsynced rows: syncWholeBookmarkRelatedDatas runs the profile pass first and runs
 * BookmarkSyncAction from that pass's completion callback. Restores page through server lists by
 * recursion, and the dialog helpers show sync results and profile choices.
 */
package com.talrira.patientaid.app.feature_my_medicine

import adapter.BookmarkAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.DialogClickListener
import com.talrira.patientaid.app.core.background.worker.SaveBookmarkWorker
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import com.talrira.patientaid.app.feature_my_medicine.presentation.BookmarkDialogCallback
import com.talrira.patientaid.app.feature_my_medicine.presentation.BookmarkEventHandler
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import app.bookmark.dao.BookmarkDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.api.ApiClient
import timber.log.Timber
import logging.AppLog
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds no instance state; callers use the companion members as BookMarkUtil.method(...).
 */
class BookMarkUtil {


    companion object {

        /**
         * Used by the AppLog calls and one Log call; the other log calls pass literal tags.
         */
        private const val TAG = "BookmarkUtil"

        /**
         * Runs the DAO read on the IO dispatcher and returns the whole bookmark table, including
         * inactive and already synced rows, so every caller does its own filtering.
         */
        suspend fun getAllBookmark(bookmarkDao: BookmarkDao) = withContext(Dispatchers.IO) {
            bookmarkDao.getAll()
        }

        /**
         * The IO coroutine switches straight to Main because the dialog builds views, which needs
         * the UI thread; premium users, as judged by SubscriptionUtil, see nothing.
         */
        fun initSyncMyDrugDialog(activity: MyMedicineActivity, callback: BookmarkDialogCallback) {
            val isPremium = SubscriptionUtil.isPremiumUserSsl(activity)
            if (!isPremium) {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        showSyncDialog(activity)
                    }
                }
            }
        }

        /**
         * Replays every unsynced local bookmark: active rows are saved again locally and queued
         * for upload, and inactive rows go through the local deactivate and delete path. The
         * last-sync time is stamped before anything else, so it changes even when the pass later
         * fails. The callback runs exactly once, on success or on exception.
         */
        suspend fun syncPendingOnlineBookmark(activity: Context, callback: () -> Unit) {
            saveLastSyncTime(activity)
            val bookmarkDao = DrugsDBRoom.getInstance(activity).getSettingsDao()
            Timber.tag("BookmarkUtil").d("Pending Sync Launched")
            try {
                val bookmarkList = getAllBookmark(bookmarkDao)
                Timber.tag("Bookmark").d("Thread is -> ${Thread.currentThread().name} :: $bookmarkList  :: listSize -> ${bookmarkList.size}")

                // The !! on isSyncedOnline, isActive, profileName, item_id and item_type make a
                // row with any of them null throw; the catch below then ends the whole pass, so
                // later rows wait for the next run.
                for (bookmark in bookmarkList) {
                    // Skip already synced
                    if (bookmark.isSyncedOnline!!) continue

                    if (bookmark.isActive!!) {
                        // A null or empty note becomes "", and the note is used only by the server
                        // save below.
                        var note = ""
                        if (!bookmark.note.isNullOrEmpty()) {
                            note = bookmark.note!!
                        }
                        Timber.tag("Bookmark").d("Thread is -> ${Thread.currentThread().name}")
                        Timber.tag("Bookmark").d("Thread -> ${Thread.currentThread().name} :: pending Save Bookmark Called from Main Activity itemID -> ${bookmark.item_id} , itemtype -> ${bookmark.item_type}")

                        // For an active row with profile_id 3, the lookup inside this call finds
                        // the same row and returns true without inserting. A null profile_id is
                        // sent as 1, and because that lookup requires a non-null id, it inserts a
                        // new row under profile 1.
                        activateAndSaveBookmarkToLocalDB(
                            activity,
                            bookmark.item_id.toString(),
                            bookmark.item_type.toString(),
                            bookmark.profileName!!,
                            bookmark.profile_id ?: 1
                        )

                        Timber.tag("Bookmark").d("Thread is saveBookmarkInBothLocalAndServer-> ${Thread.currentThread().name}")
                        // Repeats the local lookup (found again), then queues SaveBookmarkWorker
                        // for this item; the enqueue is not awaited, so the upload runs after this
                        // loop moves on.
                        saveBookmarkInBothLocalAndServer(
                            activity,
                            bookmark.item_id!!,
                            bookmark.item_type!!,
                            note,
                            bookmark.profile_id ?: 1,
                            bookmark.profileName!!
                        )
                    } else {
                        // For a row that is already inactive, this logs and reports false to the
                        // empty lambda without touching the row.
                        deactivateFromLocalDB(
                            activity,
                            bookmark.item_id.toString(),
                            bookmark.item_type.toString(),
                            bookmark.profile_id ?: 1
                        ) { }
                        // Scans and deactivates a second time, passing each result to
                        // DeleteBookmarkAction; for a row already inactive that result is false.
                        deleteBookmarkFromBothLocalAndServer(
                            activity,
                            bookmark.item_id!!,
                            bookmark.item_type!!,
                            bookmark.profile_id ?: 1
                        )
                    }
                }

                Timber.tag("Bookmark").d("syncPendingOnlineBookmark finished")
                // Invoked on both the normal and the exception path so the caller always gets
                // control back.
                callback.invoke()
            } catch (e: Exception) {
                callback.invoke()
                e.printStackTrace()
            }
        }

        /**
         * Deletes one profile on the server with the stored user key. ok stays true only for HTTP
         * 200 with a non-null body whose success field is the string "true"; for example, 200 with
         * success "false" gives callback(false). Exceptions, including one from a null key, are
         * only printed.
         */
        suspend fun deleteBookmarkProfileFromServer(
            activity: Context,
            profileId: Int,
            callback: (Boolean) -> Unit
        ) {
            var ok = true
            try {
                val prefManager = PrefManager(activity)
                val network = ApiClient.get()
                val response = network.deleteBookmarkProfile(prefManager.key!!, profileId)

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        if (response.body()!!.success == "true") {
                            Timber.tag("bookmark").d("Bookmark deleted ${response.body()}")
                        } else {
                            Timber.tag("bookmark").d("Bookmark not deleted -> success is false")
                            ok = false
                        }
                    } else {
                        Timber.tag("bookmark").d("Bookmark not deleted -> response body is null")
                        ok = false
                    }
                } else {
                    Timber.tag("bookmark").d("Bookmark not deleted -> code is not 200 -> ${response.code()}")
                    ok = false
                }

                callback.invoke(ok)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns false only when the repository throws; an empty table still counts as success.
         */
        suspend fun deleteAllBookProfileFromLocalDB(bookmarkProfileRepository: BookmarkProfileRepository): Boolean {
            try {
                bookmarkProfileRepository.deleteAllBookmarkProfile()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }

        /**
         * Walks all local profiles and acts only on unsynced ones: active profiles are posted to
         * the server and inactive ones deleted there, with a null id sent as 1 and a null name as
         * "Default". Each server result goes to SyncBookmarkProfilesAction, built with 0 in the
         * insert branch and 1 in the delete branch. Calls run one at a time because each suspends,
         * and syncCallback fires once after the loop or on exception.
         */
        suspend fun syncPendingOnlineBookmarkProfiles(
            context: Context,
            repository: BookmarkProfileRepository,
            syncCallback: () -> Unit
        ) {
            try {
                val profiles = repository.getAllBookmarkProfiles()
                for (profile in profiles) {
                    if (!profile.is_synced_online) {
                        if (profile.isActive) {
                            // insertBookmarkProfileInServer has no try of its own, so a network
                            // failure here reaches this method's catch and skips every remaining
                            // profile.
                            insertBookmarkProfileInServer(
                                context,
                                profile.profile_id ?: 1,
                                profile.profileName ?: "Default",
                                profile.description ?: "",
                                { SyncBookmarkProfilesAction(profile, repository, 0)(it) }
                            )
                        } else {
                            deleteBookmarkProfileFromServer(
                                context,
                                profile.profile_id ?: 1,
                                { SyncBookmarkProfilesAction(profile, repository, 1)(it) }
                            )
                        }
                    } else {
                        Timber.tag("Bookmark").d("pending Delete Bookmark Called from Main Activity profileName -> ${profile.profileName} , id -> ${profile.profile_id}")
                    }
                }
                Timber.tag("Bookmark").d("syncPendingOnlineBookmark finished")
                syncCallback.invoke()
            } catch (e: Exception) {
                syncCallback.invoke()
                Timber.tag("Bookmark").d("Exception in Pending Sync Bookmark ${e.message} and ${e.localizedMessage}")
                e.printStackTrace()
            }
        }

        /**
         * Order matters: the profile pass must finish before the bookmark step, which is built in
         * its completion callback and whose result is cast to Boolean for resultListener. Because
         * syncPendingOnlineBookmarkProfiles catches its own errors and still calls back, this
         * catch sees only failures raised outside that pass.
         */
        suspend fun syncWholeBookmarkRelatedDatas(
            context: Context,
            bookmarkProfileRepository: BookmarkProfileRepository,
            resultListener: (Boolean) -> Unit
        ) {
            try {
                Timber.tag("BookmarkUtil").d("Pending Sync Bookmark Launched1")
                syncPendingOnlineBookmarkProfiles(
                    context,
                    bookmarkProfileRepository,
                    { BookmarkSyncAction(context) { resultListener(it as Boolean) }() }
                )
            } catch (e: Exception) {
                resultListener.invoke(false)
                Timber.tag("Bookmark").d("Exception in Pending Sync Bookmark ${e.message} and ${e.localizedMessage}")
                e.printStackTrace()
            }
        }

        /**
         * Wipes every local bookmark, replaces all profiles with the single Default profile of id
         * 1, and points the preferences back at "Default"/1 so the selected profile matches the
         * reinserted row.
         */
        suspend fun resetAllLogoutPremiumBookmarkData(
            context: Context,
            bookmarkProfileRepository: BookmarkProfileRepository
        ) {
            val prefManager = PrefManager(context)

            deleteWholeBookmarkListFromLocalDB(context) { }
            resetBookmarkProfiles(bookmarkProfileRepository)

            prefManager.bookmarkProfileName = "Default"
            prefManager.bookmarkProfileId = 1
        }

        /**
         * Delete runs before insert; both helpers catch their own exceptions, so the Default
         * profile is inserted even if the delete failed.
         */
        suspend fun resetBookmarkProfiles(bookmarkProfileRepository: BookmarkProfileRepository) {
            try {
                deleteAllBookProfileFromLocalDB(bookmarkProfileRepository)
                insertDefaultBookmarkProfile(bookmarkProfileRepository)

            } catch (e: Exception) {
            }
        }


        /**
         * Returns false only when the repository throws.
         */
        suspend fun updateBookmarkProfileAsSynced(
            id: Int,
            bookmarkProfileRepository: BookmarkProfileRepository
        ): Boolean {
            try {
                bookmarkProfileRepository.updateBookmarkProfileAsSynced(id)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            return true
        }

        // ─── Room: Bookmark Profiles ──────────────────────────────────────────────

        suspend fun deleteBookmarkProfileFromLocalDB(
            profileId: Int,
            bookmarkProfileRepository: BookmarkProfileRepository
        ): Boolean {
            // Removes the profile row outright, unlike deactivateBookmarkProfileFromLocalDB;
            // restoreBookmarkProfilesFromOnline uses this for profiles the server reports deleted.
            // False only on exception.
            try {
                 bookmarkProfileRepository.deleteBookmarkProfile(profileId)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }

        suspend fun deactivateAllBookmarksFromSpecificProfile(
            id: Int,
            bookmarkProfileRepository: BookmarkProfileRepository
        ): Boolean {
            // The try is an expression, so its last value, true or false, is the return value.
            return try {
                bookmarkProfileRepository.deactivateAllBookmarksFromSpecificProfile(id)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        suspend fun deactivateBookmarkProfileFromLocalDB(
            profileId: Int,
            bookmarkProfileRepository: BookmarkProfileRepository
        ): Boolean {
            // Keeps the row with isActive cleared, which the pending profile pass treats as a
            // server delete when the row is also unsynced.
            try {
                 bookmarkProfileRepository.deactivateBookmarkProfile(profileId)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }

        suspend fun saveLastSyncTime(activity: Context) {

            try {
                val prefManager = PrefManager(activity)
                // The no-argument SimpleDateFormat uses the device's default pattern and locale,
                // so the stored string's format varies with the device locale.
                val currentTime = SimpleDateFormat().format(Calendar.getInstance().time)
                prefManager.lastMyDrugBookmarkOnlineSyncTime = currentTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The next id is the highest primary key plus one: with profiles 1, 2 and 5 the result is
         * 6. Any exception gives -1.
         */
        suspend fun generateProfileIDForBookmarkProfile(bookmarkProfileRepository: BookmarkProfileRepository): Int {
            try {
                 val id = bookmarkProfileRepository.getMaxPrimaryKeyValue()
                // increament id by 1
                return id + 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1
        }


        /**
         * Returns -1 when the lookup throws.
         */
        suspend fun getBookmarkProfileIdByName(name: String, bookmarkProfileRepository: BookmarkProfileRepository) : Int {
            try {
                 return bookmarkProfileRepository.getBookmarkProfileIdByName(name)
            } catch (e:Exception){
                e.printStackTrace()
            }
            return -1
        }


        /**
         * Deletes rows outright rather than deactivating them, so nothing remains for the pending
         * pass to replay. The listener runs on both paths.
         */
        suspend fun deleteWholeBookmarkListFromLocalDB(activity: Context, listener: () -> Unit) {
            val bookmarkDao =
                DrugsDBRoom.getInstance(activity.applicationContext).getSettingsDao()
            try {
                bookmarkDao.deleteAll()
                listener.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.tag("BookmarkUtil").d("Failed to Delet Bookmark List ${e.message} and ${e.localizedMessage}")
                listener.invoke()
            }
        }

        /**
         * Reports true only when a row matches item, type and profile and is active.
         * getBookmarkList hands over the list synchronously, so result is called before this
         * method returns.
         */
        suspend fun isBookmarkAlreadyActivatedInLocalDB(
            context: Context,
            item_id: String,
            item_type: String,
            profileId: Int,
            result: (Boolean) -> Unit
        ) {
            try {
                var list = arrayListOf<BookmarkModel2>()

                getBookmarkList(context) { bookmarks ->
                    list = ArrayList(bookmarks.filter {
                        it.item_id == item_id && it.item_type == item_type &&
                            it.profile_id == profileId && it.isActive == true
                    })

                    if (list.isNotEmpty()) {
                        result.invoke(true)
                    } else {
                        result.invoke(false)
                    }
                }
            } catch (e: Exception) {
                result.invoke(false)
            }
        }

        /**
         * Reports true once insert returns and false if it throws; either way the lambda is called
         * exactly once.
         */
        suspend fun insertBookmarkItem(bookmarkDao: BookmarkDao, bookmark: BookmarkModel2, result: (Boolean) -> Unit) {
            try {
                Timber.tag("bookmark").d("bookmark in insert method -> ${bookmark.profileName} :: ${bookmark.profile_id}")
                bookmarkDao.insert(bookmark)
                result.invoke(true)
            } catch (e: Exception) {
                result.invoke(false)
            }
        }


        /**
         * Delivers the full table through the callback. If the read throws, the error is printed
         * and the callback is never called, so callers cannot rely on it as a completion signal.
         */
        suspend fun getBookmarkList(context: Context, callback: (List<BookmarkModel2>) -> Unit) {

            try {
                val bookmarkDao = DrugsDBRoom.getInstance(context.applicationContext).getSettingsDao()
                callback.invoke(bookmarkDao.getAll())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Migrates legacy BookmarkModel rows into BookmarkModel2, keeping their sync flags and
         * dates and placing all of them under profile "Default"/1 with an empty note. A null
         * item_id, item_type, isSyncedOnline or isActive throws before insertAll, so nothing is
         * inserted and the counter is not raised.
         */
        suspend fun copyOldBookmarks(prefManager: PrefManager, context: Context, oldList: List<BookmarkModel>) {
            try {

                val bookmarkDao = DrugsDBRoom.getInstance(context.applicationContext).getSettingsDao()
                val newlist = arrayListOf<BookmarkModel2>()

                for (oldItem in oldList) {
                    newlist.add(
                        BookmarkModel2(
                            item_id = oldItem.item_id!!,
                            item_type= oldItem.item_type!!,
                            generic= oldItem.generic,
                            sync_request_type= oldItem.sync_request_type,
                            isSyncedOnline= oldItem.isSyncedOnline!!,
                            isActive= oldItem.isActive!!,
                            sync_date= oldItem.sync_date,
                            note = "",
                            profileName = "Default",
                            profile_id = 1
                        )
                    )
                }

                bookmarkDao.insertAll(items = newlist)
                Log.d("BookmarkUtil", "Bookmark Successfully Copied")
                // Cleanup and the counter bump run only after insertAll succeeds; for example, the
                // counter goes from 0 to 1, and the guard in copyOldDrugCostTableDataToNewTable
                // then stops further copies.
                bookmarkDao.cleanUpCopiedBookmarks()
                prefManager.oldFavListCopiedToNewTableCounter = prefManager.oldFavListCopiedToNewTableCounter + 1
            }
            catch (e: Exception) {
                Log.d("BookmarkUtil", "Failed to copy old bookmark")
                e.printStackTrace()
            }
        }

        /**
         * Returns true when an active row with the same item, type and profile already exists, or
         * once the insert step is reached; it returns false only if an exception is thrown before
         * that step. Example: item "42" under profile 2, present and active, gives true with no
         * insert. An inactive match does not count, so an insert is attempted.
         */
        suspend fun activateAndSaveBookmarkToLocalDB(
            context: Context,
            brandId: String,
            itemType: String,
            profileName: String,
            profileId: Int,
        ): Boolean = withContext(Dispatchers.IO) {
            var isBookmarkAlreadyAvailable = false
            val settingDao =
                DrugsDBRoom.getInstance(context.applicationContext).getSettingsDao()
            try {
                // Early check: If bookmark already exists in local DB, skip saving
                AppLog.tag(TAG)
                // The table is read three times; the first two reads only feed log lines, and the
                // check below uses the third.
                AppLog.info("getAllBookmark ${getAllBookmark(settingDao).size}")

                AppLog.tag(TAG)
                AppLog.info("getAllBookmark ${getAllBookmark(settingDao)}")


                val bookmarksModel = getAllBookmark(settingDao)

                // The profile_id != null test means rows without a profile never count as an
                // existing bookmark.
                val bookmarkExistsInLocal = bookmarksModel.any {
                    it.item_id == brandId && it.item_type == itemType &&
                            it.profile_id!=null && it.profile_id==profileId && it.isActive == true
                }
                if (bookmarkExistsInLocal) {
                    isBookmarkAlreadyAvailable = true
                    AppLog.tag(TAG)
                    AppLog.info("Bookmark already exists in local DB: $brandId / $itemType")
                    return@withContext isBookmarkAlreadyAvailable
                }

                // If not exists, then check for Generic ID

                val dbAdapter = DatabaseAdapter(context.applicationContext)
                // The generic id comes from the separate drug database behind DatabaseAdapter,
                // opened and closed around this single query.
                dbAdapter.openDatabase()
                val genericId = dbAdapter.get_Generic_id_using_brand(brandId)
                dbAdapter.closeDatabase()

                // Now save the entry
                val entry = BookmarkModel2(
                        item_id = brandId,
                        item_type = itemType,
                        generic = genericId,
                        sync_request_type = "bookmark_request_save_bookmark",
                        isSyncedOnline = false,
                        isActive = true,
                        sync_date = AppUtils.getCurrentDate(),
                        note = "",
                        profileName = profileName,
                        profile_id = profileId
                    )

                insertBookmarkItem(settingDao, entry, result = {
                    isBookmarkAlreadyAvailable = true
                })

                AppLog.tag(TAG)
                AppLog.info("Bookmark saved in local DB: $brandId / $itemType")

            } catch (e: Exception) {
                AppLog.tag(TAG)
                AppLog.error("Exception during save bookmark: ${e.localizedMessage}", emptyArray(), e)
            }
            isBookmarkAlreadyAvailable
        }

        private fun deleteAllBookmarkFromLOcalDB() {

        }

        /** Deactivate bookmark in Room (not delete). */
        suspend fun deactivateFromLocalDB(
            activity: Context,
            itemID: String,
            type: String,
            PROFILE_ID: Int,
            callback: (Boolean) -> Unit
        ) {
            // Scans every row. Each row matching item, type and profile is deactivated through
            // bookmarkDao.deactivate with callback(true) if active, or gets callback(false) if
            // already inactive. With no match at all, callback(true) is sent, so callers treat a
            // missing row as already removed. Duplicate matches call back once per row: one active
            // and one inactive row give true then false.
            val bookmarkDatabase = DrugsDBRoom.getInstance(activity)
            val bookmarkDao = bookmarkDatabase.getSettingsDao()
            try {
                val bookmarkArrayList = bookmarkDao.getAll()

                var isDeleted = false
                // The match uses item id, type and profile, so only rows of the profile passed in
                // trigger the deactivate call and the callback.
                for (i in bookmarkArrayList.indices) {
                    if (bookmarkArrayList[i].item_id == itemID
                        && bookmarkArrayList[i].item_type == type
                        && bookmarkArrayList[i].profile_id == PROFILE_ID
                    ) {

                        // A null isActive throws here, and the catch reports false.
                        val active = bookmarkArrayList[i].isActive!!
                        if (active) {
                            bookmarkDao.deactivate(PROFILE_ID ,true,itemID,type)

                            callback.invoke(true)
                            Log.d("BookmarkUtil", "Successfully deactivated bookmark from local BD")

                        } else {

                            Log.d("BookmarkUtil", "Item Already Deactivated")

                            callback.invoke(false)

                        }
                        isDeleted = true
                    }
                }

                if (!isDeleted) {
                    Log.d("BookmarkUtil", "Item deleted already/Or item not found")

                    callback.invoke(true)
                }
            } catch (e: Exception) {
                callback.invoke(false)
                Log.d("BookmarkUtil", "Exception occurred ${e.message} and ${e.localizedMessage}")
                e.printStackTrace()
            }
        }

        /** Deactivates the bookmark in the local DB. */
        suspend fun deleteBookmarkFromBothLocalAndServer(
            activity: Context, item_id: String, item_type: String,
            profile_id: Int,
        ) {
            try {
                // DeleteBookmarkAction receives the profile, context, item and type, and is handed
                // each Boolean that the local deactivate reports.
                val callback = DeleteBookmarkAction(profile_id, activity, item_id, item_type)

                deactivateFromLocalDB(activity, item_id, item_type, profile_id) { callback(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // ─── Dialog ───────────────────────────────────────────────────────────────

        fun showSyncDialog(activity: Context) {
            // Touches views, so it must run on the UI thread. The dark-theme preference picks the
            // layout, and prefManager.togg picks between the two text sets. Any exception is
            // printed and no dialog appears.
            try {
                val prefManager = PrefManager(activity)
                val dialog = Dialog(activity)
                val dialogView: View =
                    if (prefManager.isDarkThemeEnabled) LayoutInflater.from(activity)
                        .inflate(R.layout.fmt_custom_dialog_base_view_dark, null, false)
                    else LayoutInflater.from(activity)
                        .inflate(R.layout.fmt_custom_dialog_base_view, null, false)

                val titleTV = dialogView.findViewById<TextView>(R.id.tv_dialog_title)
                val okBtn = dialogView.findViewById<Button>(R.id.button_ok)

                val title: String
                val buttonTitle: String

                // When togg is true, the English title and button text are used; otherwise the
                // other string pair is used.
                if (prefManager.togg) {
                    title = "Favourite Drugs Sync Success"
                    buttonTitle = "OK"
                } else {
                    title = "প্রিয় ঔষধগুলো অনলাইনে আপলোড/ডাউনলোড হয়েছে"
                    buttonTitle = "ওকে"
                }

                titleTV.text = title
                okBtn.text = buttonTitle
                // DialogClickListener receives the dialog and the value 7.
                okBtn.setOnClickListener(DialogClickListener(dialog, 7))

                dialog.setContentView(dialogView)
                dialog.setCancelable(true)
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BookmarkUtil", "Failed to show newly added / deleted bookmark")
            }
        }

        /**
         * Builds and shows the profile picker before loading data, then suspends to read all
         * profiles and attach the adapter. It touches views after suspending, so it must be called
         * from a coroutine on the main thread.
         */
        suspend fun showSelectBookmarkProfileDialog(
            bookmarkProfileRepository: BookmarkProfileRepository,
            activity: MyMedicineActivity,
            listener: BookmarkEventHandler
        ) {
            val prefManager =PrefManager(activity)

            val linearLayoutManager = LinearLayoutManager(activity)
            // With reverseLayout on, item 0 sits at the bottom: a list [Default, Work] shows Work
            // above Default.
            linearLayoutManager.reverseLayout = true
            linearLayoutManager.stackFromEnd = true

            val profileSelectDialog = AlertDialog.Builder(activity).create()
            val dialogView: View =
                if (prefManager.isDarkThemeEnabled) LayoutInflater.from(activity).inflate(
                    R.layout.bookmark_select_profile_bottom_sheet_dark,
                    null,
                    false
                )
                else LayoutInflater.from(activity).inflate(
                    R.layout.bookmark_select_profile_bottom_sheet,
                    null,
                    false
                )

            profileSelectDialog.setView(dialogView)
            profileSelectDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val bookmarkRecyclerView = dialogView.findViewById<RecyclerView>(R.id.profile_list_rv)
            bookmarkRecyclerView.layoutManager = linearLayoutManager
            val dismissBtn = dialogView.findViewById<ImageView>(R.id.profileDismiss)
            val add_profile_tv = dialogView.findViewById<TextView>(R.id.add_profile_tv)

            profileSelectDialog.show()
            // The dismiss icon and the add-profile text get separate listeners built with the
            // values 0 and 2.
            dismissBtn.setOnClickListener(DismissDialogClickListener(profileSelectDialog, 0))
            add_profile_tv.setOnClickListener(ProfileDialogClickListener(profileSelectDialog, listener, 2))

            val list =  arrayListOf<BookmarkProfiles>()
            list.addAll(bookmarkProfileRepository.getAllBookmarkProfiles())
            Log.d("profile","profile list size -> ${list.size}")

            val bookmarkRecyclerViewAdapter =
                BookmarkAdapter(activity,list, BookmarkProfileSelectListener(profileSelectDialog,
                    bookmarkProfileRepository, listener))
            bookmarkRecyclerView.adapter = bookmarkRecyclerViewAdapter

            bookmarkRecyclerViewAdapter.notifyDataSetChanged()
        }

        /**
         * The Default profile has id 1 and, through the two positional true values
         * (is_synced_online, then isActive, in the order named in showCreateProfileDialog), is
         * marked synced and active, so the pending profile pass never uploads it.
         */
        suspend fun insertDefaultBookmarkProfile(bookmarkProfileRepository: BookmarkProfileRepository) {
            val defaultProfile = BookmarkProfiles(
                "Default",
                "",
                1,
                "bookmark_request_save_bookmark",
                true,
                true,
                AppUtils.getCurrentDate()
            )
            try {
                 bookmarkProfileRepository.insertBookMarkItemUserProfile(
                    defaultProfile
                )
                Timber.tag("bookmark").d("inserted default profile")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("bookmark", "failed to insert default profile")
            }
        }

        /**
         * Posts one profile to the server. There is no try, so network failures and a null key
         * propagate to the caller; ok becomes true only for HTTP 200 with a non-null body whose
         * success is "true".
         */
        suspend fun insertBookmarkProfileInServer(
            activity: Context, profileId: Int,
            profileName: String,
            profileDescription: String,
            callback: (Boolean) -> Unit
        ) {
            var ok = false

            val network = ApiClient.get()
            val userKey = PrefManager(activity).key!!

            val profileData =
                network.saveBookmarkProfile(
                    userKey,
                    profileId,
                    profileName,
                    profileDescription
                )

            if (profileData.code() == HttpURLConnection.HTTP_OK) {

                Timber.tag("bookmark").d("Bookmark saved ${profileData.body()}")
                if (profileData.body() != null) {

                    if (profileData.body()!!.success == "true") {
                        ok = true
                    } else {
                        Timber.tag("bookmark").d("Bookmark not saved -> success is false")
                    }
                } else {
                    Timber.tag("bookmark").d("Bookmark not saved -> response body is null")
                }
            } else {
                Timber.tag("bookmark").d("Bookmark not saved -> code is not 200 -> ${profileData.code()}")
            }

            callback.invoke(ok)
        }

        /**
         * Restores server bookmarks one page at a time, reading the page number from preferences,
         * so an interrupted run resumes at the page it reached. Example: last_page 3 starting at
         * page 1 recurses through pages 2 and 3; at 3 it sets isFavoriteItemsUpdated, resets the
         * page to 1 and calls back true once. A failure calls back false and leaves the page where
         * it was.
         */
        suspend fun restoreAndUpdateBookmarkListFromOnline(context: Context, callback: (Boolean) -> Unit) {
            try {
                val prefManager = PrefManager(context)
                saveLastSyncTime(context.applicationContext)

                val bookmarkDao = DrugsDBRoom.getInstance(context.applicationContext).getSettingsDao()
                Timber.tag("Bookmark").d("Trying to update favorite items")

                val network = ApiClient.get()
                val response = network.getBookmarkList(
                    prefManager.key!!,
                    prefManager.pageNumberOfFavouriteList.toString()
                )

                // isSuccessful accepts any 2xx, and the next check narrows to exactly 200, so for
                // example a 204 passes here but fails below.
                if (!response.isSuccessful) {
                    callback.invoke(false)
                    Timber.tag("Bookmark").d("Failed to update favorite data : ${response.errorBody()}")
                    return
                }

                if (response.code() != HttpURLConnection.HTTP_OK) {
                    callback.invoke(false)
                    Timber.tag("Bookmark").d("Failed to update favorite data : Error ${response.code()}")
                    return
                }

                Timber.tag("Bookmark").d("Retrofit callback -> code -> 200 :: Thread -> ${Thread.currentThread().name} ::: ${response.body()?.data?.size}")

                // An empty page ends the run with true without advancing the page or setting
                // isFavoriteItemsUpdated. A null body throws at the !!, and the catch reports
                // false.
                if (response.body()!!.data.isNullOrEmpty()) {
                    Timber.tag("Bookmark").d("Favorite items null or empty")
                    callback.invoke(true)
                    return
                }

                val data = response.body()!!.data
                Timber.tag("Bookmark").d("Data $data")

                withContext(Dispatchers.IO) {
                    // As with profiles, items created and not deleted are restored, under their
                    // profile's local name ("Default" if it has none), with the item's generic id.
                    val profiles = bookmarkDao.getAllBookmarkProfiles()
                    // The positional true, true mark restored rows as synced and active, so the
                    // pending bookmark pass skips them.
                    for (item in data.filter { !it.created_at.isNullOrEmpty() && it.deleted_at.isNullOrEmpty() }) {
                        // The drug database is opened and closed once per restored item.
                        val db = DatabaseAdapter(context.applicationContext)
                        db.openDatabase()
                        val genericId = db.get_Generic_id_using_brand(item.item_id.toString())
                        db.closeDatabase()
                        insertBookmarkItem(bookmarkDao, BookmarkModel2(item.item_id.toString(), item.item_type.toString(), genericId,
                            "bookmark_request_save_bookmark", true, true, AppUtils.getCurrentDate(), note = item.note ?: "",
                            profileName = profiles.firstOrNull { it.profile_id == item.profile_id }?.profileName ?: "Default",
                            profile_id = item.profile_id)) { }
                    }
                }

                // Comparing with >= ends the run even if the stored page has already passed
                // last_page.
                if (prefManager.pageNumberOfFavouriteList >= response.body()!!.meta.last_page) {
                    prefManager.isFavoriteItemsUpdated = true
                    prefManager.pageNumberOfFavouriteList = 1
                    Timber.tag("Bookmark").d("Favortie items updated , callback true:: Thread is -> ${Thread.currentThread().name}")
                    callback.invoke(true)
                    Timber.tag("Bookmark").d("Favortie items updated , callback true Returned:: Thread is -> ${Thread.currentThread().name}")
                    return
                }

                // Each remaining page adds one level of recursion, and the nested call gets the
                // same callback.
                prefManager.pageNumberOfFavouriteList = prefManager.pageNumberOfFavouriteList + 1
                restoreAndUpdateBookmarkListFromOnline(context, callback)
            } catch (e: Exception) {
                Timber.tag("Bookmark").d("Failed to update favorite data : ${e.message}")
                e.printStackTrace()
                callback.invoke(false)
            }
        }

        /**
         * Restores profiles page by page, starting from the page argument rather than a stored
         * value. Profiles the server reports deleted are removed locally, and others are inserted
         * as synced and active. Paging recurses with current_page + 1 until links.next is null.
         * There is no callback: an error is printed and paging stops.
         */
        suspend fun restoreBookmarkProfilesFromOnline(context: Context,bookmarkProfileRepository: BookmarkProfileRepository, page: Int) {
            try {
                val prefManager = PrefManager(context)
                val network = ApiClient.get()
                val response = network.getBookmarkProfileList(
                    prefManager.key!!,
                    page
                )

                if (response.code() != HttpURLConnection.HTTP_OK) {
                    Log.d("bookmark", "Bookmark not saved -> code is not 200 -> ${response.code()}")
                    return
                }

                if (response.body() == null) {
                    Log.d("bookmark", "Bookmark not saved -> body is null")
                    return
                }


                val list = response.body()!!.data

                for (item in list ) {
                    if (item.deleted_at != null) {
                        // Delete profile from local DB
                        deleteBookmarkProfileFromLocalDB(item.profile_id, bookmarkProfileRepository)
                    }
                    else {
                        // A profile with both created_at and updated_at set is inserted twice with
                        // identical values; the final state depends on how the repository handles
                        // an existing id.
                        if (item.created_at != null) {
                            // insert the item locally
                            bookmarkProfileRepository.insertBookMarkItemUserProfile(
                                BookmarkProfiles(
                                    item.name,
                                    item.description ?: "",
                                    item.profile_id,
                                    null,
                                    true,
                                    true,
                                    AppUtils.getCurrentDate()
                                )
                            )
                        }
                        if (item.updated_at != null) {
                            bookmarkProfileRepository.insertBookMarkItemUserProfile(
                                BookmarkProfiles(
                                    item.name,
                                    item.description ?: "",
                                    item.profile_id,
                                    null,
                                    true,
                                    true,
                                    AppUtils.getCurrentDate()
                                )
                            )
                        }
                    }
                }

                if (response.body()!!.links.next == null) {
                    Log.d("bookmark", "Bookmark not saved -> no more pages")
                    return
                }

                restoreBookmarkProfilesFromOnline(
                    context,
                    bookmarkProfileRepository,
                    response.body()!!.meta.current_page + 1
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Saves locally first and reaches the server only through SaveBookmarkWorker, so a failed
         * local save means nothing is uploaded.
         */
        suspend fun saveBookmarkInBothLocalAndServer(
            context: Context,
            itemId: String,
            itemType: String,
            note: String,
            profileId: Int,
            profileName: String
        ) {
            try {
                val isSaved = activateAndSaveBookmarkToLocalDB(
                    context.applicationContext,
                    itemId,
                    itemType,
                    profileName,
                    profileId
                )

                // False comes back only when the local save threw before its insert step.
                if (!isSaved) {
                    Timber.tag("Bookmark").e("Local DB insert failed, skipping server sync.")
                    return
                }

                // Takes the generic id from the first row with this item_id, whatever its type or
                // profile, and uses "" if there is none.
                val generic = withContext(Dispatchers.IO) {
                    DrugsDBRoom.getInstance(context).getSettingsDao().getAll()
                        .firstOrNull { it.item_id == itemId }?.generic ?: ""
                }

                // These keys must match what SaveBookmarkWorker reads from its input data, or the
                // worker gets empty values.
                val inputData = workDataOf(
                    "bookmark_item_id" to itemId,
                    "bookmark_item_type" to itemType,
                    "bookmark_item_generic" to generic,
                    "bookmark_item_note" to note,
                    "bookmark_item_profile_id" to profileId
                )

                val request = OneTimeWorkRequestBuilder<SaveBookmarkWorker>()
                    .setInputData(inputData)
                    .build()

                WorkManager.getInstance(context).enqueue(request)
                Timber.tag("Bookmark").d("Enqueued bookmark worker for $itemId")
            } catch (e: Exception) {
                Timber.tag("Bookmark").d("Enqueued bookmark worker for Exception ${e.message}")
                e.printStackTrace()
            }
        }

        //copy old table data to new table
        suspend fun copyOldDrugCostTableDataToNewTable(context: Context) = withContext(Dispatchers.IO) {
            // The copy runs only while the counter is 0; copyOldBookmarks raises it to 1 after a
            // successful copy, so later calls skip straight to the log line.
            val prefManager = PrefManager(context)
            var counter = prefManager.oldFavListCopiedToNewTableCounter
            if (counter >= 1) {
                Log.d(TAG, "Old Bookmark copy counter is Greater than 5")
            } else {
                val settingDao =
                    DrugsDBRoom.getInstance(context.applicationContext).getSettingsDao()
                // Reads the legacy favourite rows that copyOldBookmarks converts.
                val favList = settingDao.getBookmarkFavList()

                copyOldBookmarks(prefManager, context, favList)

            }

        }

        suspend fun showCreateProfileDialog(
            createProfileName: EditText,
            context: Context,
            repository: BookmarkProfileRepository,
            invoke: (status: Boolean, profile: BookmarkProfiles?) -> Unit
        ) {
            // The new profile is unsynced and active, so the next pending profile pass uploads it.
            // Its id is the maximum plus one, or -1 if that lookup failed.
            val bookmarkProfiles = BookmarkProfiles(
                createProfileName.text.toString(),
                "",
                generateProfileIDForBookmarkProfile(repository),
                "bookmark_request_save_bookmark",
                is_synced_online = false,
                isActive = true,
                AppUtils.getCurrentDate()
            )
            val id: Long = repository.insertBookMarkItemUserProfile(bookmarkProfiles)

            // profile_id is replaced by the Long returned by the insert, converted to Int, so the
            // profile handed to invoke carries that value. invoke always gets true, because
            // exceptions from the insert propagate to the caller instead.
            bookmarkProfiles.profile_id = id.toInt()
            Log.d("bookmark", "returned id is  -> $id")
            invoke(true, bookmarkProfiles)
        }
    }

}
