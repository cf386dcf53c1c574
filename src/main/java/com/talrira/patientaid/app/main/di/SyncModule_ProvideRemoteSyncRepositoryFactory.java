package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.RemoteSyncRepository;
import com.talrira.patientaid.app.core_sync.data.remote.SyncApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides the RemoteSyncRepository from the SyncApiService through SyncModule.
 */
public final class SyncModule_ProvideRemoteSyncRepositoryFactory implements Factory {
  private final Provider<SyncApiService> apiServiceProvider;

  public SyncModule_ProvideRemoteSyncRepositoryFactory(Provider<SyncApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteSyncRepository get() {
    return provideRemoteSyncRepository(apiServiceProvider.get());
  }

  public static SyncModule_ProvideRemoteSyncRepositoryFactory create(Provider<SyncApiService> apiServiceProvider) {
    return new SyncModule_ProvideRemoteSyncRepositoryFactory(apiServiceProvider);
  }

  public static RemoteSyncRepository provideRemoteSyncRepository(SyncApiService apiService) {
    RemoteSyncRepository instance = SyncModule.INSTANCE.provideRemoteSyncRepository(apiService);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
