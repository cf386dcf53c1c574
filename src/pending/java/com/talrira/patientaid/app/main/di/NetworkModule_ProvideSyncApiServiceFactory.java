package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core_sync.data.remote.SyncApiService;

import dagger.internal.c_2;

import retrofit2.Retrofit;

/**
 * Builds the sync API service from Retrofit through NetworkModule.
 */
public final class NetworkModule_ProvideSyncApiServiceFactory implements c_2 {
  private final c_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSyncApiServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider for a Retrofit and calls the module again; no service is kept
   * here.
   */
  @Override
  public SyncApiService get() {
    return provideSyncApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSyncApiServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSyncApiServiceFactory(retrofitProvider);
  }

  public static SyncApiService provideSyncApiService(Retrofit retrofit) {
    SyncApiService service = NetworkModule.INSTANCE.provideSyncApiService(retrofit);
    r0_2.k(service);
    return service;
  }
}
