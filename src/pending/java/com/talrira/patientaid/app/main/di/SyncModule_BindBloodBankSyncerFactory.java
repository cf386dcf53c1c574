package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.BloodBankSyncer;

import dagger.internal.c_2;

/**
 * Binds the BloodBankSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindBloodBankSyncerFactory implements c_2 {
  private final c_2<BloodBankSyncer> syncerProvider;

  public SyncModule_BindBloodBankSyncerFactory(c_2<BloodBankSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindBloodBankSyncer(syncerProvider.get());
  }

  public static Task bindBloodBankSyncer(BloodBankSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindBloodBankSyncer(syncer);
    r0_2.k(task);
    return task;
  }

  public static SyncModule_BindBloodBankSyncerFactory create(c_2<BloodBankSyncer> syncerProvider) {
    return new SyncModule_BindBloodBankSyncerFactory(syncerProvider);
  }
}
