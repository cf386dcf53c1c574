package com.talrira.patientaid.app.main.di;

import android.content.Context;

import androidx.datastore.preferences.protobuf.r0_2;

import dagger.internal.c_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

/**
 * Builds the PostNetworkModule client, kept apart from the NetworkModule one. It needs a cache, a
 * Context and an interceptor.
 */
public final class PostNetworkModule_ProvideOkHttpClientFactory implements c_2 {
  private final c_2<Cache> cacheProvider;

  private final c_2<Context> contextProvider;

  private final c_2<Interceptor> chuckerInterceptorProvider;

  public PostNetworkModule_ProvideOkHttpClientFactory(c_2<Cache> cacheProvider,
      c_2<Context> contextProvider, c_2<Interceptor> chuckerInterceptorProvider) {
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  /**
   * The three providers are asked in the order of the module's parameters, cache, context,
   * interceptor. Each call builds a new result.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(cacheProvider.get(), contextProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * The arguments must stay in the constructor order: two of them share the c_2 type with
   * different type arguments.
   */
  public static PostNetworkModule_ProvideOkHttpClientFactory create(c_2<Cache> cacheProvider,
      c_2<Context> contextProvider, c_2<Interceptor> chuckerInterceptorProvider) {
    return new PostNetworkModule_ProvideOkHttpClientFactory(cacheProvider, contextProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Cache cache, Context context,
      Interceptor chuckerInterceptor) {
    OkHttpClient okHttpClient = PostNetworkModule.INSTANCE.provideOkHttpClient(cache, context, chuckerInterceptor);
    r0_2.k(okHttpClient);
    return okHttpClient;
  }
}
