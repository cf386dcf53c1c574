/*
 * Supplies a Retrofit for PostNetworkModule. get() resolves an OkHttpClient, and provideRetrofit
 * has PostNetworkModule.INSTANCE build on it; a null result ends in a NullPointerException.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PostNetworkModule_ProvideRetrofitFactory implements Factory {
  /**
   * The NetworkModule Retrofit factory returns the same Retrofit type, so which one a consumer
   * receives depends on how providers are bound, not on the type.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PostNetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static PostNetworkModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new PostNetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = PostNetworkModule.INSTANCE.provideRetrofit(okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
