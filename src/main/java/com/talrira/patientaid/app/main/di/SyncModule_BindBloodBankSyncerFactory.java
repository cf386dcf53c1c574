/*
 * Provides a BloodBankSyncer as a Task. get() fetches the syncer through syncerProvider and calls
 * bindBloodBankSyncer, where SyncModule.INSTANCE supplies the Task and a null result throws a
 * NullPointerException.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.BloodBankSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncModule_BindBloodBankSyncerFactory implements Factory {
  private final Provider<BloodBankSyncer> syncerProvider;

  public SyncModule_BindBloodBankSyncerFactory(Provider<BloodBankSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    // SyncModule is called anew on every get(); this factory keeps no Task between calls.
    return bindBloodBankSyncer(syncerProvider.get());
  }

  public static Task bindBloodBankSyncer(BloodBankSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindBloodBankSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindBloodBankSyncerFactory create(Provider<BloodBankSyncer> syncerProvider) {
    return new SyncModule_BindBloodBankSyncerFactory(syncerProvider);
  }
}
