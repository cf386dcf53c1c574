/*
 * Supplies a BackendApi through NetworkModule.INSTANCE.providePremiumApiService. get() fetches a
 * Retrofit from retrofitProvider on each call and forwards it to the static method, which throws a
 * NullPointerException on null. It matches the patient-aid factory in shape and return type, and
 * differs only in which module method it calls.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.network.api.BackendApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Exposes BackendApi, built by NetworkModule from the Retrofit the provider supplies.
 */
public final class NetworkModule_ProvidePremiumApiServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePremiumApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackendApi get() {
    return providePremiumApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePremiumApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePremiumApiServiceFactory(retrofitProvider);
  }

  public static BackendApi providePremiumApiService(Retrofit retrofit) {
    BackendApi premiumApi = NetworkModule.INSTANCE.providePremiumApiService(retrofit);
    Preconditions.checkNotNullFromProvides(premiumApi);
    return premiumApi;
  }
}
