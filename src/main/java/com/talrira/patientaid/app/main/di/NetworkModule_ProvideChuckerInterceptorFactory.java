/*
 * Supplies an okhttp3 Interceptor built by NetworkModule.INSTANCE from a Context. It has the type
 * the OkHttpClient factories in this package take as chuckerInterceptor.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory {
  /**
   * Only the provider is stored, not a Context, so resolving the Context waits until get() runs.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // Each call resolves a fresh Context and asks the module again; no interceptor is kept between
    // calls.
    return provideChuckerInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  /**
   * Returns the module result straight through; the other factories here pass theirs to
   * Preconditions.checkNotNullFromProvides first.
   */
  public static Interceptor provideChuckerInterceptor(Context context) {
    return NetworkModule.INSTANCE.provideChuckerInterceptor(context);
  }
}
