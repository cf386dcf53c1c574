package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.DoctorSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the DoctorSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindDoctorsSyncerFactory implements Factory {
  private final Provider<DoctorSyncer> syncerProvider;

  public SyncModule_BindDoctorsSyncerFactory(Provider<DoctorSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindDoctorsSyncer(syncerProvider.get());
  }

  public static Task bindDoctorsSyncer(DoctorSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindDoctorsSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindDoctorsSyncerFactory create(Provider<DoctorSyncer> syncerProvider) {
    return new SyncModule_BindDoctorsSyncerFactory(syncerProvider);
  }
}
