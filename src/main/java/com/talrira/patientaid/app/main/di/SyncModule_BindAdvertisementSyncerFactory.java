/*
 * Exposes an AdvertisementSyncer as a generic Task. get() resolves the syncer from syncerProvider,
 * and bindAdvertisementSyncer has SyncModule.INSTANCE return it as a Task, rejecting null with a
 * NullPointerException.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.AdvertisementSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncModule_BindAdvertisementSyncerFactory implements Factory {
  private final Provider<AdvertisementSyncer> syncerProvider;

  public SyncModule_BindAdvertisementSyncerFactory(Provider<AdvertisementSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindAdvertisementSyncer(syncerProvider.get());
  }

  /**
   * Consumers see only the Task type, so members specific to AdvertisementSyncer are not reachable
   * through this binding.
   */
  public static Task bindAdvertisementSyncer(AdvertisementSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindAdvertisementSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindAdvertisementSyncerFactory create(
      Provider<AdvertisementSyncer> syncerProvider) {
    return new SyncModule_BindAdvertisementSyncerFactory(syncerProvider);
  }
}
