package com.talrira.patientaid.app.core.background.worker;

import androidx.work.CoroutineWorker;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.N_2;

/**
 * taskId must match the worker type: 0 needs a DeleteBookmarkWorker and any other value a
 * SaveBookmarkWorker, or the cast throws ClassCastException.
 */
public final class BookmarkWorkerTask implements Runnable {
    // 0 runs the delete task, any other value the save task
    public final int taskId;
    public final CoroutineWorker worker;

    public BookmarkWorkerTask(CoroutineWorker worker, int taskId) {
        this.taskId = taskId;
        this.worker = worker;
    }

    @Override
    public final void run() {
        CoroutineWorker currentWorker = worker;
        switch (taskId) {
            case 0:
                {
                    // Reading the static field makes sure the worker class is initialized
                    int deleteState = DeleteBookmarkWorker.initState;
                    D_2.t(D_2.b(N_2.a), null, null,
                            new DeleteBookmarkWorker$deleteBookmark$3$1((DeleteBookmarkWorker) currentWorker, null), 3);
                    return;
                }
            // Every id other than 0, negatives included, takes the save branch.
            default:
                {
                    // Reading the static field makes sure the worker class is initialized
                    int saveState = SaveBookmarkWorker.initState;
                    D_2.t(D_2.b(N_2.a), null, null,
                            new SaveBookmarkWorker$saveBookmark$2$1((SaveBookmarkWorker) currentWorker, null), 3);
                    return;
                }
        }
    }
}
