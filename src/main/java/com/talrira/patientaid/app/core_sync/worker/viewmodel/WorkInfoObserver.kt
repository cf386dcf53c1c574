/*
 * One observer class serves two roles, chosen by kind. Kind 0 receives the unique work's info list
 * and attaches a kind-1 observer to each running or enqueued work not yet observed. Any other kind
 * receives a single WorkInfo and turns its state into a SyncEvent on the view model. Progress
 * events are throttled through the view model's lastProgress, which finished states reset to -1.
 * All shared state lives in the view model, so every instance works on the same maps and counters.
 */
package com.talrira.patientaid.app.core_sync.worker.viewmodel

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.talrira.patientaid.app.core_sync.worker.SyncReason
import logging.AppLog

class WorkInfoObserver(
    private val viewModel: SyncViewModel,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast holds because kind 0 is registered only on the list LiveData in the
                // view model's init.
                val workInfoList = value as List<WorkInfo>

                workInfoList
                    .filter { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED }
                    .forEach { workInfo ->
                        AppLog.tag("SyncViewModel")
                            .debug("Rebinding to existing sync work: ${workInfo.id}")

                        // Without this check, each change to the list would attach another
                        // observer to the same work.
                        val alreadyObserved =
                            workInfo.id in viewModel.observedWorkIds
                        if (!alreadyObserved) {
                            viewModel.observedWorkIds.add(workInfo.id)
                            val newObserver = WorkInfoObserver(viewModel, 1)
                            val liveData = viewModel.workManager
                                .getWorkInfoByIdLiveData(workInfo.id)
                            liveData.observeForever(newObserver)
                            // The LiveData and observer are stored by id so onCleared can remove
                            // them.
                            viewModel.workLiveData[workInfo.id] = liveData

                            viewModel.workObservers[workInfo.id] = newObserver

                        }
                    }

                return
            }

            else -> {
                // A null WorkInfo ends handling with no event.
                val workInfo = value as WorkInfo? ?: return

                // The reason is read from progress data, not input data, and defaults to AUTO when
                // the worker has not set REASON. valueOf throws on a name that is not in
                // SyncReason.
                val dataWorkerReason = SyncReason.valueOf(
                    workInfo.progress.getString("REASON") ?: "AUTO"
                )

                when (workInfo.state) {
                    WorkInfo.State.ENQUEUED -> {

                        viewModel.emitEvent(SyncEvent.SyncStarted("Sync enqueued"))
                        return
                    }

                    WorkInfo.State.RUNNING -> {
                        // A missing or non-Long PROGRESS counts as 0.
                        val progress = workInfo.progress.keyValueMap["PROGRESS"] as? Long ?: 0L
                        val diff = progress - viewModel.lastProgress
                        // Emits only on a rise of at least 5 points, or at 100. After an emitted
                        // 40, a reading of 43 is skipped and 45 goes out, while a drop gives a
                        // negative diff and is skipped.
                        if (diff >= 5L || progress == 100L) {
                            viewModel.emitEvent(
                                SyncEvent.SyncProgressRunning(
                                    "Sync progress running",
                                    percent = progress,
                                    reason = dataWorkerReason
                                )
                            )
                            viewModel.lastProgress = progress
                        }
                        return
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        viewModel.emitEvent(
                            SyncEvent.SyncCompleted(
                                "Sync completed successfully",
                                workInfo.tags,
                                reason = dataWorkerReason
                            )
                        )
                        // Resetting to -1 lets the next sync's progress throttle from scratch.
                        viewModel.lastProgress = -1L

                        return
                    }

                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                        viewModel.emitEvent(SyncEvent.SyncFailed("Sync failed, please try again"))
                        viewModel.lastProgress = -1L

                        return
                    }

                    else -> {
                        // Covers any remaining state, such as BLOCKED.
                        viewModel.emitEvent(SyncEvent.SyncFailed("Sync in unexpected state"))
                        viewModel.lastProgress = -1L
                        return
                    }
                }
            }
        }
    }
}
