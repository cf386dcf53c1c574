package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.network.api.WordPressApi;

import dagger.internal.c_2;

import retrofit2.Retrofit;

/**
 * Builds the WordPressApi on the Retrofit from the provider through PostNetworkModule.
 */
public final class PostNetworkModule_ProvidePostApiFactory implements c_2 {
  private final c_2<Retrofit> retrofitProvider;

  public PostNetworkModule_ProvidePostApiFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider for a Retrofit and calls the module again; no API is kept.
   */
  @Override
  public WordPressApi get() {
    return providePostApi(retrofitProvider.get());
  }

  public static PostNetworkModule_ProvidePostApiFactory create(c_2<Retrofit> retrofitProvider) {
    return new PostNetworkModule_ProvidePostApiFactory(retrofitProvider);
  }

  public static WordPressApi providePostApi(Retrofit retrofit) {
    WordPressApi postApi = PostNetworkModule.INSTANCE.providePostApi(retrofit);
    r0_2.k(postApi);
    return postApi;
  }
}
