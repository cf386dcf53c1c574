/*
 * Builds the native ad manager from a Context and a NativeAd loader. get() reads both providers
 * each time, and AdsModule does the construction, with null rejected.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager;

import dagger.internal.Provider;

public final class AdsModule_ProvideNativeAdManagerFactory implements Provider {
  private final Provider contextProvider;

  private final Provider adLoaderProvider;

  public AdsModule_ProvideNativeAdManagerFactory(Provider contextProvider,
      Provider adLoaderProvider) {
    this.contextProvider = contextProvider;
    this.adLoaderProvider = adLoaderProvider;
  }

  @Override
  public NativeAdManager get() {
    // This raw IAdLoader cast does not check the NativeAd type argument.
    return provideNativeAdManager((Context) contextProvider.get(), (IAdLoader) adLoaderProvider.get());
  }

  public static AdsModule_ProvideNativeAdManagerFactory create(Provider contextProvider,
      Provider adLoaderProvider) {
    // Creates a new factory around the two providers on every call.
    return new AdsModule_ProvideNativeAdManagerFactory(contextProvider, adLoaderProvider);
  }

  public static NativeAdManager provideNativeAdManager(Context context,
      IAdLoader<NativeAd> adLoader) {
    NativeAdManager manager = AdsModule.INSTANCE.provideNativeAdManager(context, adLoader);
    // Throws when AdsModule returns null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
