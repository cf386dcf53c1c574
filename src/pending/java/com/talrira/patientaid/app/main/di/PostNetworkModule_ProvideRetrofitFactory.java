package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import dagger.internal.c_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the PostNetworkModule Retrofit from a client, apart from the NetworkModule chain.
 */
public final class PostNetworkModule_ProvideRetrofitFactory implements c_2 {
  private final c_2<OkHttpClient> okHttpClientProvider;

  public PostNetworkModule_ProvideRetrofitFactory(c_2<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static PostNetworkModule_ProvideRetrofitFactory create(c_2<OkHttpClient> okHttpClientProvider) {
    return new PostNetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = PostNetworkModule.INSTANCE.provideRetrofit(okHttpClient);
    r0_2.k(retrofit);
    return retrofit;
  }
}
