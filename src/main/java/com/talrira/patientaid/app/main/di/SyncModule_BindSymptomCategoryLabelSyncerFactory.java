package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomSpecialtyLabelSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the SymptomSpecialtyLabelSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindSymptomCategoryLabelSyncerFactory implements Factory {
  private final Provider<SymptomSpecialtyLabelSyncer> syncerProvider;

  public SyncModule_BindSymptomCategoryLabelSyncerFactory(Provider<SymptomSpecialtyLabelSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindSymptomCategoryLabelSyncer(syncerProvider.get());
  }

  public static Task bindSymptomCategoryLabelSyncer(SymptomSpecialtyLabelSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindSymptomCategoryLabelSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindSymptomCategoryLabelSyncerFactory create(Provider<SymptomSpecialtyLabelSyncer> syncerProvider) {
    return new SyncModule_BindSymptomCategoryLabelSyncerFactory(syncerProvider);
  }
}
