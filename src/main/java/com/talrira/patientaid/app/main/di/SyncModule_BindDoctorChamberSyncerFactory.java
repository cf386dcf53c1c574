package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.DoctorChamberSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the DoctorChamberSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindDoctorChamberSyncerFactory implements Factory {
  private final Provider<DoctorChamberSyncer> syncerProvider;

  public SyncModule_BindDoctorChamberSyncerFactory(Provider<DoctorChamberSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindDoctorChamberSyncer(syncerProvider.get());
  }

  public static Task bindDoctorChamberSyncer(DoctorChamberSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindDoctorChamberSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindDoctorChamberSyncerFactory create(Provider<DoctorChamberSyncer> syncerProvider) {
    return new SyncModule_BindDoctorChamberSyncerFactory(syncerProvider);
  }
}
