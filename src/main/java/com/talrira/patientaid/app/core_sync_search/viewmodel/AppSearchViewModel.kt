/*
 * Exposes a view model that queues one background run of DrugSearchSyncWorker through the injected
 * WorkManager. Each call to startOneTimeSync builds a new request, so repeated calls enqueue
 * separate runs rather than replacing an earlier one.
 */
package com.talrira.patientaid.app.core_sync_search.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync_search.worker.DrugSearchSyncWorker

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AppSearchViewModel @Inject constructor(
    @ApplicationContext context: Context,
    prefManager: PrefManager,
    private val workManager: WorkManager

) : ViewModel() {

    companion object {


    }

    /**
     * The coroutine only builds and enqueues the request. The worker then runs under WorkManager
     * and does not depend on this view model staying alive.
     */
    fun startOneTimeSync() {
        viewModelScope.launch {
            // The tag lets other code look up or cancel these runs. The constraints let the run
            // start without a network but hold it while the battery is low.
            val request = OneTimeWorkRequestBuilder<DrugSearchSyncWorker>()
                .addTag("DrugSearchSyncWorker")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .setRequiresBatteryNotLow(true)
                        .build()
                )
                .build()
            workManager.enqueue(request)
        }
    }

}
