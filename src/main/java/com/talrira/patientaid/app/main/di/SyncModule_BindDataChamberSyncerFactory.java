package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.ChamberSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the ChamberSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindDataChamberSyncerFactory implements Factory {
  private final Provider<ChamberSyncer> syncerProvider;

  public SyncModule_BindDataChamberSyncerFactory(Provider<ChamberSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindDataChamberSyncer(syncerProvider.get());
  }

  public static Task bindDataChamberSyncer(ChamberSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindDataChamberSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindDataChamberSyncerFactory create(Provider<ChamberSyncer> syncerProvider) {
    return new SyncModule_BindDataChamberSyncerFactory(syncerProvider);
  }
}
