package com.talrira.patientaid.app.main.utils;

public final class AppState {
   public static final AppState instance = new AppState();
   /**
    * This is volatile so that a write on one thread is seen by reads on every other thread.
    */
   public static volatile boolean initialized;
   /** Guards isClickLocked: one screen launch at a time, released after a short delay. */
   public static final Object lock = new Object();
   public static volatile boolean isClickLocked;
}
