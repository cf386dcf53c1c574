package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import dagger.internal.c_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the NetworkModule Retrofit on top of the client from the provider; the login, premium,
 * sync and PatientAid services all take a Retrofit.
 */
public final class NetworkModule_ProvideRetrofitFactory implements c_2 {
  private final c_2<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(c_2<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(c_2<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  /**
   * Static so a caller with a client already in hand can build without a provider.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient);
    r0_2.k(retrofit);
    return retrofit;
  }
}
