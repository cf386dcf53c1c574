/*
 * Suspending helper that moves work onto the background dispatcher and runs a coroutine block
 * built from the context and sync reason there.
 */
package com.talrira.patientaid.app.core_sync;

import android.content.Context;

import com.talrira.patientaid.app.core_sync.worker.SyncReason;

import scheduler.BackgroundDispatcher;
import scheduler.SchedulerDispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.N_2;

public final class NotificationUtil {

    public static Object insertAndShowComplete(Context context, SyncReason reason, Continuation $completion) {
        SchedulerDispatchers dispatchers = N_2.a;
        Object object = BuildersKt.withContext(BackgroundDispatcher.INSTANCE, new NotificationUtil$insertAndShowComplete$2(context, reason, null), $completion);
        // The suspend marker is passed up so the caller suspends. When the block completes
        // directly, its result is dropped and Unit is returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
