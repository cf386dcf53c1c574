package com.talrira.patientaid.app.core.background.worker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrira.patientaid.activities.retrofit.models.SuccessModel
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import app.network.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Twin of DeleteBookmarkWorker: uploads one bookmark (input keys written by
 * BookMarkUtil.saveBookmarkInBothLocalAndServer) and marks the local row as synced.
 */
class SaveBookmarkWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    private lateinit var itemID: String
    private lateinit var itemType: String
    private lateinit var note: String
    private lateinit var prefManager: PrefManager
    private var profileId: Int = 1
    private var synced = false

    override suspend fun doWork(): Result {
        prefManager = PrefManager(appContext)
        itemID = inputData.getString("bookmark_item_id")!!
        itemType = inputData.getString("bookmark_item_type")!!
        note = inputData.getString("bookmark_item_note") ?: ""
        profileId = inputData.keyValueMap["bookmark_item_profile_id"] as? Int ?: 1
        saveBookmark()
        return if (synced) Result.success() else Result.retry()
    }

    private suspend fun saveBookmark() {
        val localDao = DrugsDBRoom.getInstance(applicationContext).getSettingsDao()
        if (!NetworkCheckUtils.isConnect(appContext)) {
            try {
                // No network: leave synced unset so WorkManager retries the whole upload later
            } catch (e: Exception) {
                AppLog.debug("BookmarkWorker")
                AppLog.debug("Exception Occurred -> ${e.message}")
            }
        } else {
            try {
                withContext(Dispatchers.IO) {
                    val ok = suspendCoroutine<Boolean> { cont ->
                    ApiClient.api.saveBookmark(
                        prefManager.key!!, itemType, itemID, note, profileId
                    )
                        .enqueue(object : Callback<SuccessModel> {
                            override fun onResponse(
                                call: Call<SuccessModel>,
                                response: Response<SuccessModel>
                            ) {
                                cont.resume(response.isSuccessful)
                            }

                            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                                cont.resume(false)
                            }
                        })
                    }
                    if (ok) {
                        localDao.markAsSynced(itemID, itemType, profileId)
                        synced = true
                        Log.d("BookmarkWorker", "Bookmark Item Saved To Server")
                    }
                }
            } catch (e: Exception) {
                AppLog.debug("BookmarkWorker")
                AppLog.debug("Exception occurred, ${e.message} nad ${e.localizedMessage}")
            }
        }
    }
}
