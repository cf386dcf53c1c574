/*
 * Keeps a per-thread list in the static field a and trims it when a lock is released. The static
 * initializer calls two methods on a MapMaker and fetches a logger, but stores neither, so a is
 * the only state kept.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.MapMaker;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class q_2 {
    public static final threads.IndexedThreadLocal a;

    static {
        MapMaker maker = new MapMaker();
        maker.b();
        maker.a();
        Logger.getLogger(q_2.class.getName());
        a = new threads.IndexedThreadLocal(10);
    }

    // Unless the lock is still held, drops the most recent null entry from this thread's list.
    public static void a(o_2 lock) {
        // The argument must be a CycleDetectingReentrantLock, or this cast throws
        // ClassCastException. While the current thread still holds the lock, the list is left
        // alone.
        if (!((CycleDetectingLockFactory$CycleDetectingReentrantLock) lock).isHeldByCurrentThread()) {
            ArrayList list = (ArrayList) a.get();
            // Scanning from the end and breaking after one removal leaves earlier nulls in place.
            // A list with no null entry is not changed.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) == null) {
                    list.remove(i);
                    break;
                }
            }
        }
    }
}
