/*
 * Supplies the OkHttpClient for PostNetworkModule from three inputs. get() resolves the Cache, the
 * Context and the interceptor from their providers, in that order. It passes them to
 * provideOkHttpClient, which has PostNetworkModule.INSTANCE build the client and rejects a null
 * result with a NullPointerException.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

public final class PostNetworkModule_ProvideOkHttpClientFactory implements Factory {
  /**
   * The three providers are independent, and each get() call asks all three again, so nothing
   * resolved here is kept between calls.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Interceptor> chuckerInterceptorProvider;

  public PostNetworkModule_ProvideOkHttpClientFactory(Provider<Cache> cacheProvider,
      Provider<Context> contextProvider, Provider<Interceptor> chuckerInterceptorProvider) {
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // If any provider fails, the exception surfaces here and the module is never called.
    return provideOkHttpClient(cacheProvider.get(), contextProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * The arguments must stay in the constructor order: two of them share the Provider type with
   * different type arguments.
   */
  public static PostNetworkModule_ProvideOkHttpClientFactory create(Provider<Cache> cacheProvider,
      Provider<Context> contextProvider, Provider<Interceptor> chuckerInterceptorProvider) {
    return new PostNetworkModule_ProvideOkHttpClientFactory(cacheProvider, contextProvider, chuckerInterceptorProvider);
  }

  /**
   * Cache, Context and Interceptor are distinct types, so a direct call with the arguments out of
   * order does not compile.
   */
  public static OkHttpClient provideOkHttpClient(Cache cache, Context context,
      Interceptor chuckerInterceptor) {
    OkHttpClient okHttpClient = PostNetworkModule.INSTANCE.provideOkHttpClient(cache, context, chuckerInterceptor);
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }
}
