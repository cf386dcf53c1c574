package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.LocalSyncRepository;
import com.talrira.patientaid.app.core_sync.data.local.SyncDatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides the LocalSyncRepository from the SyncDatabaseAdapter through SyncModule.
 */
public final class SyncModule_ProvideLocalSyncRepositoryFactory implements Factory {
  private final Provider<SyncDatabaseAdapter> syncDatabaseAdapterProvider;

  public SyncModule_ProvideLocalSyncRepositoryFactory(Provider<SyncDatabaseAdapter> syncDatabaseAdapterProvider) {
    this.syncDatabaseAdapterProvider = syncDatabaseAdapterProvider;
  }

  @Override
  public LocalSyncRepository get() {
    return provideLocalSyncRepository(syncDatabaseAdapterProvider.get());
  }

  public static SyncModule_ProvideLocalSyncRepositoryFactory create(Provider<SyncDatabaseAdapter> syncDatabaseAdapterProvider) {
    return new SyncModule_ProvideLocalSyncRepositoryFactory(syncDatabaseAdapterProvider);
  }

  public static LocalSyncRepository provideLocalSyncRepository(SyncDatabaseAdapter syncDatabaseAdapter) {
    LocalSyncRepository instance = SyncModule.INSTANCE.provideLocalSyncRepository(syncDatabaseAdapter);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
