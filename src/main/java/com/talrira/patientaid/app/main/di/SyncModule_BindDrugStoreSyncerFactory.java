package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.DrugStoreSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the DrugStoreSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindDrugStoreSyncerFactory implements Factory {
  private final Provider<DrugStoreSyncer> syncerProvider;

  public SyncModule_BindDrugStoreSyncerFactory(Provider<DrugStoreSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindDrugStoreSyncer(syncerProvider.get());
  }

  public static Task bindDrugStoreSyncer(DrugStoreSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindDrugStoreSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindDrugStoreSyncerFactory create(Provider<DrugStoreSyncer> syncerProvider) {
    return new SyncModule_BindDrugStoreSyncerFactory(syncerProvider);
  }
}
