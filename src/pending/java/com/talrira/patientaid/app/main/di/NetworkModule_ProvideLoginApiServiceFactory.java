package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import login.LoginApi;

import dagger.internal.c_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoginApiServiceFactory implements c_2 {
  private final c_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoginApiServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoginApiServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoginApiServiceFactory(retrofitProvider);
  }

  public static LoginApi provideLoginApiService(Retrofit retrofit) {
    LoginApi loginApi = NetworkModule.INSTANCE.provideLoginApiService(retrofit);
    r0_2.k(loginApi);
    return loginApi;
  }
}
