package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.Task;

import com.talrira.patientaid.app.core_sync.domain.usercase.OrganizationSyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the OrganizationSyncer to Task through SyncModule; callers see only Task.
 */
public final class SyncModule_BindOrganizationSyncerFactory implements Factory {
  private final Provider<OrganizationSyncer> syncerProvider;

  public SyncModule_BindOrganizationSyncerFactory(Provider<OrganizationSyncer> syncerProvider) {
    this.syncerProvider = syncerProvider;
  }

  @Override
  public Task get() {
    return bindOrganizationSyncer(syncerProvider.get());
  }

  public static Task bindOrganizationSyncer(OrganizationSyncer syncer) {
    Task task = SyncModule.INSTANCE.bindOrganizationSyncer(syncer);
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }

  public static SyncModule_BindOrganizationSyncerFactory create(Provider<OrganizationSyncer> syncerProvider) {
    return new SyncModule_BindOrganizationSyncerFactory(syncerProvider);
  }
}
