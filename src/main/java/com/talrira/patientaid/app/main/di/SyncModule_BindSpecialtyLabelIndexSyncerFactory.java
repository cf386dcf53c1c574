package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtyLabelIndexSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the SpecialtyLabelIndexSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindSpecialtyLabelIndexSyncerFactory implements Factory {
  private final Provider<SpecialtyLabelIndexSyncer> syncerProvider;

  public SyncModule_BindSpecialtyLabelIndexSyncerFactory(Provider<SpecialtyLabelIndexSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindSpecialtyLabelIndexSyncer(syncerProvider.get());
  }

  public static Task bindSpecialtyLabelIndexSyncer(SpecialtyLabelIndexSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindSpecialtyLabelIndexSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindSpecialtyLabelIndexSyncerFactory create(Provider<SpecialtyLabelIndexSyncer> syncerProvider) {
    return new SyncModule_BindSpecialtyLabelIndexSyncerFactory(syncerProvider);
  }
}
