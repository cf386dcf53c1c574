package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtySyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the SpecialtySyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindSpecialtySyncerFactory implements Factory {
  private final Provider<SpecialtySyncer> syncerProvider;

  public SyncModule_BindSpecialtySyncerFactory(Provider<SpecialtySyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindSpecialtySyncer(syncerProvider.get());
  }

  public static Task bindSpecialtySyncer(SpecialtySyncer syncer) {
    Task task = SyncModule.INSTANCE.bindSpecialtySyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindSpecialtySyncerFactory create(Provider<SpecialtySyncer> syncerProvider) {
    return new SyncModule_BindSpecialtySyncerFactory(syncerProvider);
  }
}
