/*
 * Exposes sync work to the UI as a one-shot event stream and a latest-state flow, and guards sync
 * starts. On creation it observes the unique sync work's info list for as long as it lives. That
 * observer attaches a per-work observer to each active work, and those observers report back
 * through emitEvent. startOneTimeSync checks connectivity and active work before handing off to
 * WorkSyncController, and onCleared detaches every observer it registered.
 */
package com.talrira.patientaid.app.core_sync.worker.viewmodel

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core_sync.worker.SyncReason
import com.talrira.patientaid.app.core_sync.worker.WorkSyncController
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.AppUtils.buildMainIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import logging.AppLog

@HiltViewModel
class SyncViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val workManager: WorkManager,
    val syncController: WorkSyncController,

    ) : ViewModel() {
    private val _events = MutableSharedFlow<SyncEvent>()
    val events = _events.asSharedFlow()
    private val mutableState = MutableStateFlow<SyncEvent>(Idle)
    val state = mutableState.asStateFlow()
    /**
     * Last progress percent emitted, where -1 means none since the last finished sync. From -1, a
     * first reading of 4 gives a diff of 5 and is emitted, while 0 gives a diff of 1 and is not.
     */
    var lastProgress = -1L
    /**
     * Ids of work that already has a per-work observer, so the list observer attaches at most one
     * per id.
     */
    val observedWorkIds = arrayListOf<UUID>()
    /**
     * Per-work observers and their LiveData, keyed by work id so onCleared can remove each pair.
     */
    val workObservers = mutableMapOf<UUID, Observer<Any?>>()
    val workLiveData = mutableMapOf<UUID, LiveData<*>>()
    private var workInfoObserver: WorkInfoObserver? = null
    /**
     * Uses the same unique name WorkSyncController enqueues under, so this sees that work.
     */
    private val workInfosLiveData = workManager.getWorkInfosForUniqueWorkLiveData(SYNC_WORK_NAME)


    init {

        // Kind 0 makes the observer treat each value as the whole work-info list.
        workInfoObserver = WorkInfoObserver(this, 0)
        workInfosLiveData
            .observeForever(workInfoObserver!!)
    }

    /**
     * The shared flow has no buffer, so emit waits for current collectors before state is set.
     * Launching in viewModelScope keeps callers from waiting.
     */
    fun emitEvent(event: SyncEvent) = viewModelScope.launch {
        _events.emit(event)
        mutableState.value = event
    }

    fun startOneTimeSync(reason: SyncReason) {

        if (!NetworkCheckUtils.isConnect(context)) {
            emitEvent(SyncEvent.SyncFailed("No internet connection"))
            return
        }

        // Runs in a coroutine so the work-info query is awaited rather than blocking the caller.
        viewModelScope.launch {

            val workInfos = workManager.getWorkInfosForUniqueWork(SYNC_WORK_NAME).await()
            val activeWork = workInfos.find { work ->
                work.state == WorkInfo.State.RUNNING ||
                        work.state == WorkInfo.State.ENQUEUED
            }

            // A manual request falls through even when work is active. WorkSyncController then
            // applies its 20-minute window and the REPLACE policy.
            if (activeWork != null) {
                if (reason != SyncReason.MANUAL) {
                    // Emit failure
                    emitEvent(SyncEvent.SyncFailed("Sync already running"))
                    return@launch
                }

            }

            syncController.startOneTimeSync(reason)
        }
    }

    override fun onCleared() {
        super.onCleared()


        // Both kinds of observer were added with observeForever, so they stay attached until
        // removed here.
        workInfoObserver?.let {
            workInfosLiveData.removeObserver(it)
        }

        workObservers.forEach { (id, observer) ->
            workLiveData[id]?.removeObserver(observer)
        }

        workObservers.clear()
        workLiveData.clear()
        workInfoObserver = null

        AppLog.tag("SyncViewModel").debug("All observers removed in onCleared()")
    }

    companion object {
        // Unique work name WorkSyncController enqueues the data sync under.
        const val SYNC_WORK_NAME = "com.talrira.patientaid.app.core.sync"



        @SuppressLint("UnspecifiedImmutableFlag")
        fun createPendingIntent(context: Context): PendingIntent {
            val intent = buildMainIntent(
                context,
                R.id.settings_fragment,
                mapOf("tab_pos" to 3, "source" to DrugSource.NOTIFICATION)
            )
            return PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

    }
}
