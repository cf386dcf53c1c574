/*
 * Supplies the OkHttpClient for NetworkModule. get() resolves the interceptor from
 * chuckerInterceptorProvider and passes it to provideOkHttpClient, which has
 * NetworkModule.INSTANCE build the client from it. Its output is the type the Retrofit factory in
 * this package takes, placing it between the interceptor and Retrofit.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  private final Provider<Interceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Interceptor> chuckerInterceptorProvider) {
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Interceptor> chuckerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor chuckerInterceptor) {
    OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(chuckerInterceptor);
    // Rejects a null client with a NullPointerException before it can be handed to a Retrofit
    // factory.
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }
}
