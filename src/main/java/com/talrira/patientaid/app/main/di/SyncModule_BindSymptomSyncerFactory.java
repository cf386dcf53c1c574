package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the SymptomSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindSymptomSyncerFactory implements Factory {
  private final Provider<SymptomSyncer> syncerProvider;

  public SyncModule_BindSymptomSyncerFactory(Provider<SymptomSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindSymptomSyncer(syncerProvider.get());
  }

  public static Task bindSymptomSyncer(SymptomSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindSymptomSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindSymptomSyncerFactory create(Provider<SymptomSyncer> syncerProvider) {
    return new SyncModule_BindSymptomSyncerFactory(syncerProvider);
  }
}
