package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.c_2;

import okhttp3.Interceptor;

/**
 * Builds the interceptor that the OkHttpClient factory in this package takes as its argument.
 */
public final class NetworkModule_ProvideChuckerInterceptorFactory implements c_2 {
  private final c_2<Context> contextProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideChuckerInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(c_2<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  /**
   * Returns the module result straight through; the other factories here pass theirs to r0_2.k
   * first.
   */
  public static Interceptor provideChuckerInterceptor(Context context) {
    return NetworkModule.INSTANCE.provideChuckerInterceptor(context);
  }
}
