package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtyLabelSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the SpecialtyLabelSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindSpecialtyLabelSyncerFactory implements Factory {
  private final Provider<SpecialtyLabelSyncer> syncerProvider;

  public SyncModule_BindSpecialtyLabelSyncerFactory(Provider<SpecialtyLabelSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindSpecialtyLabelSyncer(syncerProvider.get());
  }

  public static Task bindSpecialtyLabelSyncer(SpecialtyLabelSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindSpecialtyLabelSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindSpecialtyLabelSyncerFactory create(Provider<SpecialtyLabelSyncer> syncerProvider) {
    return new SyncModule_BindSpecialtyLabelSyncerFactory(syncerProvider);
  }
}
