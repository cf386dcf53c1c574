/*
 * Supplies the LoginApi service. get() takes a Retrofit from retrofitProvider and hands it to
 * provideLoginApiService. That method has NetworkModule.INSTANCE create the API from the Retrofit
 * and throws a NullPointerException if none comes back.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import loginapi.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoginApiServiceFactory implements Factory {
  /**
   * The Retrofit, and through it the HTTP client, is whatever this provider is bound to.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoginApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoginApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoginApiServiceFactory(retrofitProvider);
  }

  public static LoginApi provideLoginApiService(Retrofit retrofit) {
    LoginApi loginApi = NetworkModule.INSTANCE.provideLoginApiService(retrofit);
    Preconditions.checkNotNullFromProvides(loginApi);
    return loginApi;
  }
}
