package com.talrira.patientaid.app.main.di;

import android.content.Context;

import androidx.datastore.preferences.protobuf.r0_2;

import dagger.internal.c_2;

import okhttp3.Cache;

/**
 * Builds the okhttp Cache through PostNetworkModule from a provider-supplied Context.
 */
public final class PostNetworkModule_ProvideCacheFactory implements c_2 {
  private final c_2<Context> contextProvider;

  public PostNetworkModule_ProvideCacheFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks for the Context again and calls the module anew; no Cache is kept.
   */
  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static PostNetworkModule_ProvideCacheFactory create(c_2<Context> contextProvider) {
    return new PostNetworkModule_ProvideCacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    Cache cache = PostNetworkModule.INSTANCE.provideCache(context);
    r0_2.k(cache);
    return cache;
  }
}
