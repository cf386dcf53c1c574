package com.talrira.patientaid.app.feature_my_medicine;

import android.content.Context;

import callbacks.EventCallback;
import callbacks.NoArgCallback;

import kotlin.Unit;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.N_2;

import logging.AppLog;
import logging.Logger;

import app.scheduler.CoroutineContextHolder;
import scheduler.IoScheduler;

/**
 * The sync runs in a coroutine started on the IO scheduler, so invoke returns Unit at once and
 * never waits for it.
 */
public final class BookmarkSyncAction implements NoArgCallback {
    public final Context context;

    public final EventCallback callback;

    public BookmarkSyncAction(Context context, EventCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Logger logger = AppLog.logger;
        logger.tag("BookmarkUtil");
        logger.debug("Pending Sync Bookmark Launched2");

        // The context and callback are handed to the coroutine block, which can outlive this call.
        com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil$Companion$syncWholeBookmarkRelatedDatas$2$1 coroutineBlock = new com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil$Companion$syncWholeBookmarkRelatedDatas$2$1(this.context, this.callback, null);

        CoroutineContextHolder ioContext = N_2.a;
        D_2.t(D_2.b(IoScheduler.INSTANCE),
                (null),
                null,
                coroutineBlock,
                3);

        return Unit.INSTANCE;
    }
}
