/*
 * Provides a BrandSyncer as a Task. get() resolves the syncer from syncerProvider and hands it to
 * bindBrandSyncer, which asks SyncModule.INSTANCE for the Task and throws a NullPointerException
 * on null.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.BrandSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncModule_BindBrandSyncerFactory implements Factory {
  private final Provider<BrandSyncer> syncerProvider;

  public SyncModule_BindBrandSyncerFactory(Provider<BrandSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindBrandSyncer(syncerProvider.get());
  }

  public static Task bindBrandSyncer(BrandSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindBrandSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  /**
   * Stores the provider without calling it, so building the factory never constructs a
   * BrandSyncer.
   */
  public static SyncModule_BindBrandSyncerFactory create(Provider<BrandSyncer> syncerProvider) {
    return new SyncModule_BindBrandSyncerFactory(syncerProvider);
  }
}
