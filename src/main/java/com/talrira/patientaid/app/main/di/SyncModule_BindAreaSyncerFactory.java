/*
 * Provides an AreaSyncer as a Task. get() resolves the syncer from syncerProvider and passes it to
 * bindAreaSyncer, which asks SyncModule.INSTANCE for the Task and rejects null with a
 * NullPointerException.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.AreaSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncModule_BindAreaSyncerFactory implements Factory {
  private final Provider<AreaSyncer> syncerProvider;

  public SyncModule_BindAreaSyncerFactory(Provider<AreaSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindAreaSyncer(syncerProvider.get());
  }

  /**
   * Static, so it can be called without a factory instance; the null check runs either way.
   */
  public static Task bindAreaSyncer(AreaSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindAreaSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindAreaSyncerFactory create(Provider<AreaSyncer> syncerProvider) {
    return new SyncModule_BindAreaSyncerFactory(syncerProvider);
  }
}
