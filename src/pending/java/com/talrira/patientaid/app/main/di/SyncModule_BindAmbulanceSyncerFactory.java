package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.AmbulanceSyncer;

import dagger.internal.c_2;

/**
 * Binds the AmbulanceSyncer to Task through SyncModule; the result is handled only as a Task.
 */
public final class SyncModule_BindAmbulanceSyncerFactory implements c_2 {
  private final c_2<AmbulanceSyncer> syncerProvider;

  public SyncModule_BindAmbulanceSyncerFactory(c_2<AmbulanceSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindAmbulanceSyncer(syncerProvider.get());
  }

  public static Task bindAmbulanceSyncer(AmbulanceSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindAmbulanceSyncer(syncer);
    r0_2.k(task);
    return task;
  }

  public static SyncModule_BindAmbulanceSyncerFactory create(
      c_2<AmbulanceSyncer> syncerProvider) {
    return new SyncModule_BindAmbulanceSyncerFactory(syncerProvider);
  }
}
