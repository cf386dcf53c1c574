/*
 * Deletes one bookmark on the server and then from the local Room table, as a WorkManager job.
 * doWork reads the item id, type and profile id from the input data, returns retry when offline,
 * and starts deleteBookmark, which enqueues the Retrofit call. The callbacks and the catch block
 * complete a shared CompletableDeferred, and doWork suspends on it until one of them does. A
 * successful or 404 reply leads to a database fetch on the IO dispatcher and a local delete on the
 * main dispatcher before success is reported.
 */
package com.talrira.patientaid.app.core.background.worker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import app.network.api.ApiClient
import com.talrira.patientaid.activities.retrofit.models.SuccessModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteBookmarkWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    private lateinit var itemID: String
    private lateinit var itemType: String
    private lateinit var prefManager: PrefManager
    private var profileId: Int = 1
    /**
     * Whichever path completes this first decides the result; a later complete call on an already
     * completed deferred returns false and changes nothing.
     */
    private val serverResult = CompletableDeferred<Result>()

    companion object {
        const val ZERO = 0
    }

    override suspend fun doWork(): Result {
        prefManager = PrefManager(appContext)
        // A missing id or type key throws here, before any network call is made.
        itemID = inputData.getString("bookmark_item_id")!!
        itemType =
            inputData.getString("bookmark_item_type")!!
        // The safe cast means a missing key, or a value stored as another type such as a Long,
        // falls back to profile 1.
        profileId =
            inputData.keyValueMap["bookmark_item_profile_id"] as? Int
                ?: 1
        // Returning retry lets WorkManager reschedule the job under its backoff policy.
        if (!NetworkCheckUtils.isConnect(appContext)) return Result.retry()
        deleteBookmark()
        // The result waits for the server reply and the local delete.
        return serverResult.await()
    }

    private suspend fun deleteBookmark() {
        val localDao = DrugsDBRoom.getInstance(applicationContext).getSettingsDao()
        // Reached only if connectivity drops between doWork's check and this one; nothing
        // completes serverResult here, so doWork keeps waiting while the delayed call tries again.
        if (!NetworkCheckUtils.isConnect(appContext)) {
            try {
                // No network: try the whole deletion again after a delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // The repeated attempt runs in its own scope, apart from the worker's
                    // coroutine.
                    CoroutineScope(Dispatchers.IO).launch {
                        deleteBookmark()
                    }
                }, 2000L)
            } catch (e: Exception) {
                AppLog.debug("BookmarkWorker")
                AppLog.debug("Exception Occurred -> ${e.message}")
            }
        } else {
            // A null key from prefManager throws inside withContext and ends up in the catch below,
            // which fails the worker.
            try {
                // withContext covers only enqueue, which returns at once; the reply arrives later
                // on Retrofit's callback thread.
                withContext(Dispatchers.IO) {
                    ApiClient.api.deleteBookmark(
                        prefManager.key!!, itemType, itemID, profileId
                    )
                        .enqueue(object : Callback<SuccessModel> {
                            override fun onResponse(
                                call: Call<SuccessModel>,
                                response: Response<SuccessModel>
                            ) {
                                // Retrofit calls onResponse for any HTTP reply, error codes
                                // included, so an error status is retried and the local row kept.
                                // 404 means the server holds no such bookmark (never uploaded, or
                                // deleted by an earlier run), so the local row goes as on success.
                                if (!response.isSuccessful && response.code() != 404) {
                                    serverResult.complete(Result.retry())
                                    return
                                }
                                // These locals are shared by the nested coroutines: the IO one
                                // fills the list, then launches the Main one that reads it, so the
                                // read always follows the fetch.
                                var bookmarkItemList: MutableList<BookmarkModel2> = ArrayList()
                                var isFound = false
                                var index = 0
                                CoroutineScope(Dispatchers.IO).launch {
                                    bookmarkItemList = localDao.fetchAll()

                                    CoroutineScope(Dispatchers.Main).launch {
                                        for (i in bookmarkItemList.indices) {
                                            // With rows (A, drug, 1) and (A, drug, 2) and a
                                            // request for A, drug, profile 2, only the second row
                                            // matches and index becomes 1; if several rows
                                            // matched, index ends on the last.
                                            if (bookmarkItemList[i].item_id == itemID && bookmarkItemList[i].item_type == itemType && bookmarkItemList[i].profile_id == profileId) {
                                                isFound = true
                                                index = i
                                            }
                                        }
                                        if (isFound) {
                                            // This only changes the fetched in-memory list; the
                                            // stored row goes through deleteItemFromId, keyed on
                                            // id, type and profile.
                                            bookmarkItemList.removeAt(index)
                                            localDao.deleteItemFromId(itemID, itemType, profileId)
                                            AppLog.debug("BookmarkWorker")
                                            AppLog.debug("Successfully deleted bookmark from local BD")
                                        } else {
                                            Log.d("BookmarkWorker", "Item already been deleted from LOCAL DB")
                                        }
                                        Log.d("BookmarkWorker", "Bookmark Item Deleted From Server")
                                        // Success is reported whether or not a local row matched,
                                        // since either way the bookmark is gone from both places.
                                        serverResult.complete(Result.success())
                                    }
                                }
                            }

                            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                                // Network or conversion errors that produce no HTTP reply come
                                // here and are retried.
                                serverResult.complete(Result.retry())
                            }
                        })
                }
            } catch (e: Exception) {
                AppLog.debug("BookmarkWorker")
                AppLog.debug("Exception occurred, ${e.message} nad ${e.localizedMessage}")
                // A failure result ends the work without WorkManager scheduling another attempt.
                serverResult.complete(Result.failure())
            }
        }
    }
}
