/*
 * Fetches an auth key through a Retrofit callback and, depending on the HTTP status, either starts
 * a sync on an IO coroutine or schedules a retry on the main thread. GetKeyCallback writes the
 * received key into the worker's authToken and reads and writes the shared flags in prefManager.
 * Every outcome other than a started sync or a scheduled retry clears the key-received and
 * sync-in-progress flags. The companySync coroutines all pass the same shared commonBodyModel to
 * runGenericSync.
 */
package com.talrira.patientaid.background.worker

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.retrofit.models.CommonBodyModel
import com.talrira.patientaid.retrofit.models.GetKeyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SyncWorker(val prefManager: PrefManager) {
    /**
     * Null until a 200 response with success "true" supplies the key's private value.
     */
    var authToken: String? = null
    /**
     * One instance shared by every companySync coroutine below.
     */
    val commonBodyModel = CommonBodyModel()
    private suspend fun companySync2Coroutine(worker: SyncWorker){
        worker.runGenericSync(worker.commonBodyModel)

    }

    private suspend fun companySync3Coroutine(worker: SyncWorker) {
        worker.runGenericSync(worker.commonBodyModel)


    }
    private suspend fun companySync5Coroutine(worker: SyncWorker){
        worker.runGenericSync(worker.commonBodyModel)
    }
    private suspend fun companySync7Coroutine(worker: SyncWorker){
        worker.runGenericSync(worker.commonBodyModel)
    }
    private suspend fun companySync8Coroutine(worker: SyncWorker){
        worker.runGenericSync(worker.commonBodyModel)
    }

    /**
     * Callback handed to a Retrofit call for GetKeyModel; it holds the worker so that results land
     * in that worker's state and preferences.
     */
    class GetKeyCallback(
        private val worker: SyncWorker
    ) : Callback<GetKeyModel> {
        /**
         * A network or conversion failure clears both flags but, unlike the status-code paths
         * below, does not call resetSyncState.
         */
        override fun onFailure(call: Call<GetKeyModel>, t: Throwable) {
            worker.prefManager.setKeyReceived(false)
            worker.prefManager.setSyncInProgress(false)
            Log.d("Worker_Sync", "key get false")
        }

        override fun onResponse(call: Call<GetKeyModel>, response: Response<GetKeyModel>) {
            Log.d("Ads", "${response.code()}")

            when (response.code()) {
                200 -> {
                    response.body()!!.apply {
                        // success is compared as the string "true", so any other value, including
                        // null, takes the else branch.
                        if(this.success == "true") {
                            worker.authToken = this.private
                            // let runs only when the private value is non-null; otherwise
                            // authToken stays null, nothing starts, and the flags are left as they
                            // were.
                            worker.authToken?.let {
                                CoroutineScope(Dispatchers.IO).launch{
                                    Log.d("Worker_Sync", "startSync: ")
                                    worker.prefManager.getOrgCode().toString()
                                    worker.prefManager.getBatchCode().toString()
                                    // syncTask runs on a second IO coroutine launched from the
                                    // first, so the callback returns without waiting for the sync.
                                    CoroutineScope(Dispatchers.IO).launch{syncTask(worker)}
                                }
                            }


                        } else {
                            worker.prefManager.setSyncInProgress(false)
                            worker.prefManager.setKeyReceived(false)
                            Log.d("Worker_Sync", "key get false")
                        }
                    }
                }

                // Retry after the delay (in seconds) given by the server
                404 -> response.headers()["retry-after"].let {
                    try {
                        val handler = Handler(Looper.getMainLooper())
                        // The header value is in seconds; "30" gives a delay of 30 * 1000 = 30000
                        // ms before RetryAfterTask runs on the main looper.
                        handler.postDelayed(RetryAfterTask(worker,5), (it!!.toInt() * 1000).toLong())
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        worker.prefManager.setSyncInProgress(false)
                        worker.prefManager.setKeyReceived(false)
                        worker.resetSyncState()
                    }
                }

                429 -> {
                    response.headers()["retry-after"].let {
                        try {
                            val handler = Handler(Looper.getMainLooper())
                            // Same scheduling as the 404 branch, differing only in the integer
                            // passed to RetryAfterTask.
                            handler.postDelayed(RetryAfterTask(worker,3), (it!!.toInt() * 1000).toLong())
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            worker.prefManager.setSyncInProgress(false)
                            worker.prefManager.setKeyReceived(false)
                            worker.resetSyncState()
                        }
                    }
                }

                else -> {
                    // Any other status, such as 500, ends the attempt with no retry.
                    worker.prefManager.setSyncInProgress(false)
                    worker.prefManager.setKeyReceived(false)
                    worker.resetSyncState()
                    Log.d("Worker_Sync", "Response code: ${response.code()}")
                }
            }

        }
    }


}
