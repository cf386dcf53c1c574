package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.BrandSyncer;

import dagger.internal.c_2;

/**
 * Binds the BrandSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindBrandSyncerFactory implements c_2 {
  private final c_2<BrandSyncer> syncerProvider;

  public SyncModule_BindBrandSyncerFactory(c_2<BrandSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindBrandSyncer(syncerProvider.get());
  }

  public static Task bindBrandSyncer(BrandSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindBrandSyncer(syncer);
    r0_2.k(task);
    return task;
  }

  public static SyncModule_BindBrandSyncerFactory create(c_2<BrandSyncer> syncerProvider) {
    return new SyncModule_BindBrandSyncerFactory(syncerProvider);
  }
}
