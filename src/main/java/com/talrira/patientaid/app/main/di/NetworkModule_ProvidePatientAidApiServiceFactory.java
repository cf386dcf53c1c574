/*
 * Supplies the BackendApi that NetworkModule.providePatientAidApiService builds. get() resolves a
 * Retrofit on each call and forwards it to the static method, which checks the result against
 * null.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.network.api.BackendApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Builds the BackendApi from a Retrofit instance, and so depends on the client and interceptor
 * beneath it.
 */
public final class NetworkModule_ProvidePatientAidApiServiceFactory implements Factory {
  /**
   * The premium factory here also returns BackendApi, so the type alone does not tell the two
   * apart.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePatientAidApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackendApi get() {
    return providePatientAidApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePatientAidApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePatientAidApiServiceFactory(retrofitProvider);
  }

  public static BackendApi providePatientAidApiService(Retrofit retrofit) {
    BackendApi patientAidApi = NetworkModule.INSTANCE.providePatientAidApiService(retrofit);
    // A null result from the module throws a NullPointerException here instead of reaching
    // callers.
    Preconditions.checkNotNullFromProvides(patientAidApi);
    return patientAidApi;
  }
}
