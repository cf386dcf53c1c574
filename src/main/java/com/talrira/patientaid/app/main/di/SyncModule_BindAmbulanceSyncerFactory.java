/*
 * Turns an AmbulanceSyncer into a Task. get() fetches the syncer from syncerProvider and passes it
 * to bindAmbulanceSyncer. That method asks SyncModule.INSTANCE for the Task and throws a
 * NullPointerException if none comes back.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.AmbulanceSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncModule_BindAmbulanceSyncerFactory implements Factory {
  private final Provider<AmbulanceSyncer> syncerProvider;

  public SyncModule_BindAmbulanceSyncerFactory(Provider<AmbulanceSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindAmbulanceSyncer(syncerProvider.get());
  }

  public static Task bindAmbulanceSyncer(AmbulanceSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindAmbulanceSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  /**
   * create only stores the provider; no syncer is resolved until get() is called.
   */
  public static SyncModule_BindAmbulanceSyncerFactory create(
      Provider<AmbulanceSyncer> syncerProvider) {
    return new SyncModule_BindAmbulanceSyncerFactory(syncerProvider);
  }
}
