/*
 * Provides an AntibioticsSyncer as a Task. get() resolves the syncer through syncerProvider and
 * hands it to bindAntibioticsSyncer, where SyncModule.INSTANCE returns the Task and a null result
 * throws a NullPointerException.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.AntibioticsSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncModule_BindAntibioticsSyncerFactory implements Factory {
  /**
   * Every sync factory in this package returns Task, so the bindings share one type and differ
   * only in the syncer type they take.
   */
  private final Provider<AntibioticsSyncer> syncerProvider;

  public SyncModule_BindAntibioticsSyncerFactory(Provider<AntibioticsSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindAntibioticsSyncer(syncerProvider.get());
  }

  public static Task bindAntibioticsSyncer(AntibioticsSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindAntibioticsSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindAntibioticsSyncerFactory create(
      Provider<AntibioticsSyncer> syncerProvider) {
    return new SyncModule_BindAntibioticsSyncerFactory(syncerProvider);
  }
}
