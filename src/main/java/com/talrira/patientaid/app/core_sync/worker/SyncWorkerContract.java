/*
 * Empty marker interface with no methods for the sync worker package.
 */
package com.talrira.patientaid.app.core_sync.worker;

public interface SyncWorkerContract {
}
