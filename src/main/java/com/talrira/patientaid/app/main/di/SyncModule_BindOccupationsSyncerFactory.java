package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.OccupationsSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the OccupationsSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindOccupationsSyncerFactory implements Factory {
  private final Provider<OccupationsSyncer> syncerProvider;

  public SyncModule_BindOccupationsSyncerFactory(Provider<OccupationsSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindOccupationsSyncer(syncerProvider.get());
  }

  public static Task bindOccupationsSyncer(OccupationsSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindOccupationsSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindOccupationsSyncerFactory create(Provider<OccupationsSyncer> syncerProvider) {
    return new SyncModule_BindOccupationsSyncerFactory(syncerProvider);
  }
}
