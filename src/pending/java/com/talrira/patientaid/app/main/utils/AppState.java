package com.talrira.patientaid.app.main.utils;

public final class AppState {
   public static final AppState instance = new AppState();
   /**
    * This is volatile so that a write on one thread is seen by reads on every other thread.
    */
   public static volatile boolean initialized;
}
