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

    override suspend fun doWork(): Result {
        prefManager = PrefManager(appContext)
        itemID = inputData.getString("bookmark_item_id")!!
        itemType = inputData.getString("bookmark_item_type")!!
        note = inputData.getString("bookmark_item_note") ?: ""
        profileId = inputData.keyValueMap["bookmark_item_profile_id"] as? Int ?: 1
        saveBookmark()
        return Result.success()
    }

    private suspend fun saveBookmark() {
        val localDao = DrugsDBRoom.getInstance(applicationContext).getSettingsDao()
        if (!NetworkCheckUtils.isConnect(appContext)) {
            try {
                // No network: try the whole upload again after a delay
                Handler(Looper.getMainLooper()).postDelayed({
                    CoroutineScope(Dispatchers.IO).launch {
                        saveBookmark()
                    }
                }, 2000L)
            } catch (e: Exception) {
                AppLog.logger("BookmarkWorker")
                AppLog.log("Exception Occurred -> ${e.message}")
            }
        } else {
            try {
                withContext(Dispatchers.IO) {
                    ApiClient.api.saveBookmark(
                        prefManager.key!!, itemType, itemID, note, profileId
                    )
                        .enqueue(object : Callback<SuccessModel> {
                            override fun onResponse(
                                call: Call<SuccessModel>,
                                response: Response<SuccessModel>
                            ) {
                                if (response.isSuccessful) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        localDao.markAsSynced(itemID, itemType, profileId)
                                        Log.d("BookmarkWorker", "Bookmark Item Saved To Server")
                                    }
                                }
                            }

                            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                            }
                        })
                }
            } catch (e: Exception) {
                AppLog.logger("BookmarkWorker")
                AppLog.log("Exception occurred, ${e.message} nad ${e.localizedMessage}")
            }
        }
    }
}
