/*
 * Builds the banner ad manager from a Context and an AdView loader. Both are pulled from providers
 * on each get() call and handed to AdsModule, which must not return null.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.ads.AdView;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;
import com.talrira.patientaid.app.core.ads.google.banner_ad.BannerAdManager;

import dagger.internal.Provider;

public final class AdsModule_ProvideBannerAdManagerFactory implements Provider {
  private final Provider contextProvider;

  private final Provider adLoaderProvider;

  public AdsModule_ProvideBannerAdManagerFactory(Provider contextProvider,
      Provider adLoaderProvider) {
    this.contextProvider = contextProvider;
    this.adLoaderProvider = adLoaderProvider;
  }

  @Override
  public BannerAdManager get() {
    // The loader is cast to the raw IAdLoader type, so its AdView type argument is not checked at
    // this point.
    return provideBannerAdManager((Context) contextProvider.get(), (IAdLoader) adLoaderProvider.get());
  }

  public static AdsModule_ProvideBannerAdManagerFactory create(Provider contextProvider,
      Provider adLoaderProvider) {
    // Makes a new factory on every call, holding the two given providers.
    return new AdsModule_ProvideBannerAdManagerFactory(contextProvider, adLoaderProvider);
  }

  public static BannerAdManager provideBannerAdManager(Context context,
      IAdLoader<AdView> adLoader) {
    BannerAdManager manager = AdsModule.INSTANCE.provideBannerAdManager(context, adLoader);
    // Throws when AdsModule gives null, so the manager returned is never null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
