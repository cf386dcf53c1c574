package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.network.api.PatientAidApi;

import dagger.internal.c_2;

import retrofit2.Retrofit;

/**
 * Builds the PatientAidApi from a Retrofit instance, and so depends on the client and interceptor
 * beneath it.
 */
public final class NetworkModule_ProvidePatientAidApiServiceFactory implements c_2 {
  private final c_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePatientAidApiServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider for a Retrofit and calls the module again; no service instance is
   * kept.
   */
  @Override
  public PatientAidApi get() {
    return providePatientAidApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePatientAidApiServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePatientAidApiServiceFactory(retrofitProvider);
  }

  public static PatientAidApi providePatientAidApiService(Retrofit retrofit) {
    PatientAidApi patientAidApi = NetworkModule.INSTANCE.providePatientAidApiService(retrofit);
    r0_2.k(patientAidApi);
    return patientAidApi;
  }
}
