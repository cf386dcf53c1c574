package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.AdvertisementSyncer;

import dagger.internal.c_2;

/**
 * Exposes the AdvertisementSyncer under the Task type through SyncModule, so callers see only
 * Task.
 */
public final class SyncModule_BindAdvertisementSyncerFactory implements c_2 {
  private final c_2<AdvertisementSyncer> syncerProvider;

  public SyncModule_BindAdvertisementSyncerFactory(c_2<AdvertisementSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindAdvertisementSyncer(syncerProvider.get());
  }

  public static Task bindAdvertisementSyncer(AdvertisementSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindAdvertisementSyncer(syncer);
    r0_2.k(task);
    return task;
  }

  public static SyncModule_BindAdvertisementSyncerFactory create(
      c_2<AdvertisementSyncer> syncerProvider) {
    return new SyncModule_BindAdvertisementSyncerFactory(syncerProvider);
  }
}
