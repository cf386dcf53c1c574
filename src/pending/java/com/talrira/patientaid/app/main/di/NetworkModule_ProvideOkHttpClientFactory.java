package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import dagger.internal.c_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the NetworkModule client from the interceptor. Retrofit is built on this client, and the
 * API services on that Retrofit.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements c_2 {
  private final c_2<Interceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(c_2<Interceptor> chuckerInterceptorProvider) {
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  /**
   * Each call asks for the interceptor again and builds from it; no client is kept here.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      c_2<Interceptor> chuckerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor chuckerInterceptor) {
    OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(chuckerInterceptor);
    r0_2.k(okHttpClient);
    return okHttpClient;
  }
}
