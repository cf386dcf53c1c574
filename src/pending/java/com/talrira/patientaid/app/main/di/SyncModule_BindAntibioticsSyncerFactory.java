package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.AntibioticsSyncer;

import dagger.internal.c_2;

/**
 * Exposes the AntibioticsSyncer as a Task through SyncModule, so callers handle only Task.
 */
public final class SyncModule_BindAntibioticsSyncerFactory implements c_2 {
  private final c_2<AntibioticsSyncer> syncerProvider;

  public SyncModule_BindAntibioticsSyncerFactory(c_2<AntibioticsSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindAntibioticsSyncer(syncerProvider.get());
  }

  public static Task bindAntibioticsSyncer(AntibioticsSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindAntibioticsSyncer(syncer);
    r0_2.k(task);
    return task;
  }

  public static SyncModule_BindAntibioticsSyncerFactory create(
      c_2<AntibioticsSyncer> syncerProvider) {
    return new SyncModule_BindAntibioticsSyncerFactory(syncerProvider);
  }
}
