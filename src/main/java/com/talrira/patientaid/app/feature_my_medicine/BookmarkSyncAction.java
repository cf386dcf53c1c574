/*
 * Starts a pending bookmark sync in the background when invoked. It logs under the BookmarkUtil
 * tag, launches launchPendingBookmarkSync on the IO dispatcher with the stored context and
 * callback, and returns Unit at once without waiting.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import android.content.Context;

import callbacks.EventCallback;
import callbacks.NoArgCallback;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import logging.AppLog;


public final class BookmarkSyncAction implements NoArgCallback {
    public final Context context;

    public final EventCallback callback;

    public BookmarkSyncAction(Context context, EventCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        AppLog.INSTANCE.tag("BookmarkUtil");
        AppLog.INSTANCE.debug("Pending Sync Bookmark Launched2");

        final Context context = this.context;
        final EventCallback callback = this.callback;
        // Each call builds a fresh scope that nothing here keeps or cancels, so repeated
        // invocations start independent sync coroutines.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> LaunchPendingBookmarkSyncKt.launchPendingBookmarkSync(context, callback, continuation));

        return Unit.INSTANCE;
    }
}
