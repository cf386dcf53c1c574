/*
 * Supplies the native ad loader, an IAdLoader of NativeAd, built by AdsModule from the Context its
 * provider returns on each get() call.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;

import dagger.internal.Provider;

public final class AdsModule_ProvideNativeAdLoaderFactory implements Provider {
  private final Provider contextProvider;

  public AdsModule_ProvideNativeAdLoaderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAdLoader<NativeAd> get() {
    // The Context comes from the provider per call and is cast without a check.
    return provideNativeAdLoader((Context) contextProvider.get());
  }

  public static AdsModule_ProvideNativeAdLoaderFactory create(Provider contextProvider) {
    // Makes a new factory on each call.
    return new AdsModule_ProvideNativeAdLoaderFactory(contextProvider);
  }

  public static IAdLoader<NativeAd> provideNativeAdLoader(Context context) {
    IAdLoader<NativeAd> loader = AdsModule.INSTANCE.provideNativeAdLoader(context);
    // A null from AdsModule throws instead of being returned.
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
