/*
 * Builds the interstitial ad manager from a Context and an InterstitialAd loader. get() pulls both
 * from their providers each time, and AdsModule does the construction.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;
import com.talrira.patientaid.app.core.ads.google.interstitial_ad.InterstitialAdManager;

import dagger.internal.Provider;

public final class AdsModule_ProvideInterstitialAdManagerFactory implements Provider {
  private final Provider contextProvider;

  private final Provider adLoaderProvider;

  public AdsModule_ProvideInterstitialAdManagerFactory(Provider contextProvider,
      Provider adLoaderProvider) {
    this.contextProvider = contextProvider;
    this.adLoaderProvider = adLoaderProvider;
  }

  @Override
  public InterstitialAdManager get() {
    // The cast to raw IAdLoader does not check the InterstitialAd type argument named in
    // provideInterstitialAdManager.
    return provideInterstitialAdManager((Context) contextProvider.get(), (IAdLoader) adLoaderProvider.get());
  }

  public static AdsModule_ProvideInterstitialAdManagerFactory create(
      Provider contextProvider, Provider adLoaderProvider) {
    // Makes a new factory per call, holding the two given providers.
    return new AdsModule_ProvideInterstitialAdManagerFactory(contextProvider, adLoaderProvider);
  }

  public static InterstitialAdManager provideInterstitialAdManager(Context context,
      IAdLoader<InterstitialAd> adLoader) {
    InterstitialAdManager manager = AdsModule.INSTANCE.provideInterstitialAdManager(context, adLoader);
    // A null from AdsModule throws, so callers never get a null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
