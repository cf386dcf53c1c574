/*
 * Supplies the SyncApiService. get() resolves a Retrofit from retrofitProvider and passes it to
 * provideSyncApiService. That method has NetworkModule.INSTANCE create the service and throws a
 * NullPointerException if the module returns null.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core_sync.data.remote.SyncApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSyncApiServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSyncApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncApiService get() {
    return provideSyncApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSyncApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSyncApiServiceFactory(retrofitProvider);
  }

  /**
   * Being static, it accepts any Retrofit directly, skipping the provider, while still applying
   * the null check.
   */
  public static SyncApiService provideSyncApiService(Retrofit retrofit) {
    SyncApiService service = NetworkModule.INSTANCE.provideSyncApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
