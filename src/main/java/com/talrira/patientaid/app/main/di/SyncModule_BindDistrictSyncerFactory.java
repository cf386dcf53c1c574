package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.DistrictSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the DistrictSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindDistrictSyncerFactory implements Factory {
  private final Provider<DistrictSyncer> syncerProvider;

  public SyncModule_BindDistrictSyncerFactory(Provider<DistrictSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindDistrictSyncer(syncerProvider.get());
  }

  public static Task bindDistrictSyncer(DistrictSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindDistrictSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindDistrictSyncerFactory create(Provider<DistrictSyncer> syncerProvider) {
    return new SyncModule_BindDistrictSyncerFactory(syncerProvider);
  }
}
