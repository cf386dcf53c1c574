/*
 * Holds the default sync status value, zero, as a constant.
 */
package com.talrira.patientaid.app.core_sync.worker.viewmodel;

public final class SyncStatusConstants {
    public static final int DEFAULT_STATUS = 0;
}
