package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import premium.PremiumApi;

import dagger.internal.c_2;

import retrofit2.Retrofit;

/**
 * Exposes PremiumApi, built by NetworkModule from the Retrofit the provider supplies.
 */
public final class NetworkModule_ProvidePremiumApiServiceFactory implements c_2 {
  private final c_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePremiumApiServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider again and rebuilds through the module; nothing is kept here.
   */
  @Override
  public PremiumApi get() {
    return providePremiumApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePremiumApiServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePremiumApiServiceFactory(retrofitProvider);
  }

  public static PremiumApi providePremiumApiService(Retrofit retrofit) {
    PremiumApi premiumApi = NetworkModule.INSTANCE.providePremiumApiService(retrofit);
    r0_2.k(premiumApi);
    return premiumApi;
  }
}
