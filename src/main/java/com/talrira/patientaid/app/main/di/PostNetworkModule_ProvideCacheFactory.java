/*
 * Supplies the okhttp3 Cache for PostNetworkModule. get() resolves a Context and passes it to
 * provideCache, which has PostNetworkModule.INSTANCE create the cache and checks it is not null.
 * Its output type matches the cache argument of the PostNetworkModule OkHttpClient factory.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class PostNetworkModule_ProvideCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PostNetworkModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static PostNetworkModule_ProvideCacheFactory create(Provider<Context> contextProvider) {
    return new PostNetworkModule_ProvideCacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    Cache cache = PostNetworkModule.INSTANCE.provideCache(context);
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
