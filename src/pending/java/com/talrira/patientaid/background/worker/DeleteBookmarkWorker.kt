/*
 * Deletes one bookmark on the server and, once the server confirms, removes the matching row from
 * the local Room database. doWork reads the item id, type and optional profile id from the input
 * data into fields, then calls deleteBookmark. deleteBookmark checks connectivity, sends the
 * delete through Retrofit, and suspends on a CompletableDeferred until the callback completes it.
 * The callback's verdict is stored in deleteSucceeded, which doWork turns into success or retry.
 * The local row removal runs in coroutines launched from the callback and is not awaited.
 */
package com.talrira.patientaid.background.worker

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import com.talrira.patientaid.retrofit.api.RetrofitClient
import com.talrira.patientaid.retrofit.models.SuccessModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.talrira.patientaid.app.core.preferences.PrefManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteBookmarkWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    private var context: Context = appContext
    /**
     * These fields are filled in doWork before deleteBookmark reads them, so deleteBookmark relies
     * on being called only from doWork.
     */
    private lateinit var prefManager: PrefManager
    private lateinit var itemID: String
    private lateinit var itemType: String
    private var profileId = 1
    private var deleteSucceeded = false
    override suspend fun doWork(): Result {
        prefManager = PrefManager(context)
        // A missing id or type makes the !! throw, and deleteBookmark is never reached.
        itemID = inputData.getString("bookmark_item_id")!!
        itemType = inputData.getString("bookmark_item_type")!!
        // Reading the raw map value rather than getInt tells a stored Int apart from an absent key
        // or another type. For example, an absent key or a Long 3 both fall back to profile 1.
        val profileIdNullable = inputData.keyValueMap["bookmark_item_profile_id"]
        profileId = if (profileIdNullable is Int) {
            profileIdNullable as Int
        } else {
            //our default profile_id is 1
            1
        }

        deleteBookmark()
        // Success is returned only when the server confirms the delete; otherwise the work
        // manager is asked to retry.
        return if (deleteSucceeded) Result.success() else Result.retry()
    }

    private suspend fun deleteBookmark() {
        val bookmarkDao =
            DrugsDBRoom.getDatabase(applicationContext = applicationContext).bookmarkDao()

        // Any exception from the connectivity lookup counts as offline.
        val isConnected = try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkInfo = connectivityManager.activeNetworkInfo

            // isConnectedOrConnecting is also true whenever isConnected is, so a network that is
            // still connecting counts as online.
            networkInfo != null && (networkInfo.isConnected || networkInfo.isConnectedOrConnecting)
        } catch (e: Exception) {
            false
        }

        if (isConnected) {
            try {
                // await below suspends this coroutine rather than blocking a thread while the
                // callback is pending.
                withContext(Dispatchers.Default) {
                    val outcome = CompletableDeferred<Boolean>()
                    // enqueue returns at once; the outcome from the callback is awaited below.
                    RetrofitClient.getInstance().deleteBookmark(
                        token = prefManager.getToken()!!,
                        itemType = itemType,
                        itemId = itemID,
                        profileId = profileId
                    ).enqueue(object : Callback<SuccessModel> {
                        // Examples: 200 with success "true" gives true; 200 with success "false"
                        // gives false, so the work retries; 500 gives false; 404 gives true.
                        override fun onResponse(
                            call: Call<SuccessModel>, response: Response<SuccessModel>
                        ) {
                            // 404: the server holds no such bookmark (never uploaded, or deleted
                            // by an earlier run), so there is nothing left to retry.
                            outcome.complete(response.code() == 404 || response.code() == 200 && response.body()?.success == "true")
                            // The nested checks below only log and clean up; the outcome above is
                            // already set. The error text is read only when a body exists, and a
                            // non-2xx reply usually has none, so it falls to the last branch.
                            if (response.body() != null) {
                                if (response.code() == 200) {
                                    if (response.body()!!.success == "true") {
                                        // This scope is not tied to the worker, so doWork may
                                        // return success before the local row is removed.
                                        CoroutineScope(Dispatchers.IO).launch {
                                            val items = bookmarkDao.getAllBookmarks()
                                            CoroutineScope(Dispatchers.Main).launch {
                                                var isBookmarkAdded = false
                                                var position = -1

                                                // When several rows match, the loop keeps the index
                                                // of the last match. The list serves only to learn
                                                // whether a matching row exists.
                                                for (i in items.indices) {
                                                    if (items[i].itemId == itemID && items[i].itemType == itemType && items[i].profileId == profileId) {
                                                        isBookmarkAdded = true
                                                        position = i
                                                    }
                                                }

                                                if (!isBookmarkAdded) {
                                                    Log.d(
                                                        "BookmarkWorker", "Item already been deleted from LOCAL DB"
                                                    )
                                                } else {
                                                    items.removeAt(position)
                                                    // The stored row is removed by the id, type and
                                                    // profile key, not by the list position.
                                                    bookmarkDao.removeBookmark(
                                                        itemId = itemID,
                                                        itemType = itemType,
                                                        profileId = profileId
                                                    )
                                                    Log.d(
                                                        "BookmarkWorker", "Successfully deleted bookmark from local BD"
                                                    )
                                                }
                                                Log.d("BookmarkWorker", "Bookmark Item Deleted From Server")
                                            }
                                        }
                                    } else {
                                        Log.d(
                                            "BookmarkWorker",
                                            "Failed to delete bookmark error ${response.body()!!.message.list[0]}"
                                        )
                                    }
                                } else {
                                    Log.d(
                                        "BookmarkWorker",
                                        "Failed to delete bookmark error ${response.body()!!.message.list[0]}"
                                    )
                                }
                            } else {
                                Log.d("BookmarkWorker", "Failed to delete bookmark error")
                            }
                        }

                        override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                            // A transport or conversion failure completes the outcome with false,
                            // so doWork returns retry.
                            outcome.complete(false)
                            Log.d("BookmarkWorker", "Failed to delete bookmark error ${t.message}")
                        }

                    })
                    // If neither callback ever runs, this await stays suspended until the
                    // coroutine is cancelled.
                    deleteSucceeded = outcome.await()
                }
            } catch (e: Exception) {
                // An exception here, for example from a null token hitting getToken()!!, leaves
                // deleteSucceeded false, so the work is retried.
                Log.d("BookmarkWorker", "Exception occurred, ${e.message} nad ${e.localizedMessage}")
            }

        } else {
            // Nothing is sent on this path, so deleteSucceeded stays false and doWork returns
            // retry.
            try {
                // No network: the worker result asks the work manager to retry later.
                Log.d("BookmarkWorker", "No network, delete will be retried by the work manager")
            } catch (e: Exception) {
                Log.d("BookmarkWorker", "Exception Occurred -> ${e.message}")
            }
        }
    }
}
