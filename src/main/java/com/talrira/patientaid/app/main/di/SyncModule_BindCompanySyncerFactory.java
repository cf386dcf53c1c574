package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.CompanySyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the CompanySyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindCompanySyncerFactory implements Factory {
  private final Provider<CompanySyncer> syncerProvider;

  public SyncModule_BindCompanySyncerFactory(Provider<CompanySyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindCompanySyncer(syncerProvider.get());
  }

  public static Task bindCompanySyncer(CompanySyncer syncer) {
    Task task = SyncModule.INSTANCE.bindCompanySyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindCompanySyncerFactory create(Provider<CompanySyncer> syncerProvider) {
    return new SyncModule_BindCompanySyncerFactory(syncerProvider);
  }
}
