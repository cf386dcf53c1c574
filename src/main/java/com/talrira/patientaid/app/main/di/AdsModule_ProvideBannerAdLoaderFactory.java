/*
 * Supplies the banner ad loader, an IAdLoader of AdView, by taking a Context from its provider on
 * each get() call and passing it to AdsModule.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.ads.AdView;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;

import dagger.internal.Provider;

public final class AdsModule_ProvideBannerAdLoaderFactory implements Provider {
  private final Provider contextProvider;

  public AdsModule_ProvideBannerAdLoaderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAdLoader<AdView> get() {
    // The provider result is cast to Context with no check.
    return provideBannerAdLoader((Context) contextProvider.get());
  }

  public static AdsModule_ProvideBannerAdLoaderFactory create(Provider contextProvider) {
    // Makes a new factory per call, wrapping the given context provider.
    return new AdsModule_ProvideBannerAdLoaderFactory(contextProvider);
  }

  public static IAdLoader<AdView> provideBannerAdLoader(Context context) {
    IAdLoader<AdView> loader = AdsModule.INSTANCE.provideBannerAdLoader(context);
    // A null from AdsModule throws here rather than being returned.
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
