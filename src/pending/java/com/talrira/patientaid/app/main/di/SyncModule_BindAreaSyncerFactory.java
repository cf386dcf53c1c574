package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.AreaSyncer;

import dagger.internal.c_2;

/**
 * Binds the AreaSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindAreaSyncerFactory implements c_2 {
  private final c_2<AreaSyncer> syncerProvider;

  public SyncModule_BindAreaSyncerFactory(c_2<AreaSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindAreaSyncer(syncerProvider.get());
  }

  public static Task bindAreaSyncer(AreaSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindAreaSyncer(syncer);
    r0_2.k(task);
    return task;
  }

  public static SyncModule_BindAreaSyncerFactory create(c_2<AreaSyncer> syncerProvider) {
    return new SyncModule_BindAreaSyncerFactory(syncerProvider);
  }
}
