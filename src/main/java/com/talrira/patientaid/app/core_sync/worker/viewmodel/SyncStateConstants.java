/*
 * Holds the default sync state value, zero, as a constant.
 */
package com.talrira.patientaid.app.core_sync.worker.viewmodel;

public final class SyncStateConstants {

    public static final int DEFAULT_STATE = 0;
}
