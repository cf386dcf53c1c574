/*
 * A ThreadFactory that wraps another factory and adjusts each thread it returns. When a name
 * format is set, the thread is named by formatting it with the next value of a shared counter.
 * When a daemon flag is set, that flag is applied. A null format or a null flag leaves the
 * delegate's choice unchanged.
 */
package com.google.common.util.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class s_2
implements ThreadFactory {
    public final ThreadFactory a;
    public final String b;
    public final AtomicLong H;
    public final Boolean I;
    public s_2(ThreadFactory delegate, String nameFormat, AtomicLong count, Boolean daemon) {
        this.a = delegate;
        this.b = nameFormat;
        this.H = count;
        this.I = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.a.newThread(runnable);
        Objects.requireNonNull(thread);
        String nameFormat = this.b;
        if (nameFormat != null) {
            Object[] args = new Object[1];
            AtomicLong count = this.H;
            Objects.requireNonNull(count);
            // getAndIncrement returns the old value. With the counter at 0 and the format
            // "worker-%d", the first two threads are named worker-0 and worker-1. Locale.ROOT
            // keeps the digits the same whatever the device locale is.
            args[0] = count.getAndIncrement();
            thread.setName(String.format(Locale.ROOT, nameFormat, args));
        }
        Boolean daemon = this.I;
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }
}
