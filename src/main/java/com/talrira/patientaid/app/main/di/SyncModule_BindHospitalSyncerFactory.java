package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.HospitalSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the HospitalSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindHospitalSyncerFactory implements Factory {
  private final Provider<HospitalSyncer> syncerProvider;

  public SyncModule_BindHospitalSyncerFactory(Provider<HospitalSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindHospitalSyncer(syncerProvider.get());
  }

  public static Task bindHospitalSyncer(HospitalSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindHospitalSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindHospitalSyncerFactory create(Provider<HospitalSyncer> syncerProvider) {
    return new SyncModule_BindHospitalSyncerFactory(syncerProvider);
  }
}
