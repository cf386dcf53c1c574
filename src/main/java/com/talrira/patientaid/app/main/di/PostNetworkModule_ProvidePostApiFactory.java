/*
 * Supplies the WordPressApi. get() resolves a Retrofit from retrofitProvider, and providePostApi
 * asks PostNetworkModule.INSTANCE to create the API from it, throwing a NullPointerException if
 * the module returns null. The Retrofit type here is the one
 * PostNetworkModule_ProvideRetrofitFactory produces.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.network.api.WordPressApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PostNetworkModule_ProvidePostApiFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public PostNetworkModule_ProvidePostApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WordPressApi get() {
    return providePostApi(retrofitProvider.get());
  }

  public static PostNetworkModule_ProvidePostApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PostNetworkModule_ProvidePostApiFactory(retrofitProvider);
  }

  public static WordPressApi providePostApi(Retrofit retrofit) {
    WordPressApi postApi = PostNetworkModule.INSTANCE.providePostApi(retrofit);
    Preconditions.checkNotNullFromProvides(postApi);
    return postApi;
  }
}
