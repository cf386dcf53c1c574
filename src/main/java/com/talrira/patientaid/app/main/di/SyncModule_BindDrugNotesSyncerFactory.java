package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.DrugNotesSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the DrugNotesSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindDrugNotesSyncerFactory implements Factory {
  private final Provider<DrugNotesSyncer> syncerProvider;

  public SyncModule_BindDrugNotesSyncerFactory(Provider<DrugNotesSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindDrugNotesSyncer(syncerProvider.get());
  }

  public static Task bindDrugNotesSyncer(DrugNotesSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindDrugNotesSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindDrugNotesSyncerFactory create(Provider<DrugNotesSyncer> syncerProvider) {
    return new SyncModule_BindDrugNotesSyncerFactory(syncerProvider);
  }
}
