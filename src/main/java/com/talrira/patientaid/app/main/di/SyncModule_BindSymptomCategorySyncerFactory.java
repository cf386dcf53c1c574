package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomCategorySyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the SymptomCategorySyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindSymptomCategorySyncerFactory implements Factory {
  private final Provider<SymptomCategorySyncer> syncerProvider;

  public SyncModule_BindSymptomCategorySyncerFactory(Provider<SymptomCategorySyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindSymptomCategorySyncer(syncerProvider.get());
  }

  public static Task bindSymptomCategorySyncer(SymptomCategorySyncer syncer) {
    Task task = SyncModule.INSTANCE.bindSymptomCategorySyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindSymptomCategorySyncerFactory create(Provider<SymptomCategorySyncer> syncerProvider) {
    return new SyncModule_BindSymptomCategorySyncerFactory(syncerProvider);
  }
}
