package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.GenericSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the GenericSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindGenericSyncerFactory implements Factory {
  private final Provider<GenericSyncer> syncerProvider;

  public SyncModule_BindGenericSyncerFactory(Provider<GenericSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindGenericSyncer(syncerProvider.get());
  }

  public static Task bindGenericSyncer(GenericSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindGenericSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindGenericSyncerFactory create(Provider<GenericSyncer> syncerProvider) {
    return new SyncModule_BindGenericSyncerFactory(syncerProvider);
  }
}
