/*
 * Supplies the interstitial ad loader, an IAdLoader of InterstitialAd, by passing the Context from
 * its provider to AdsModule on every get() call.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;

import dagger.internal.Provider;

public final class AdsModule_ProvideInterstitialAdLoaderFactory implements Provider {
  private final Provider contextProvider;

  public AdsModule_ProvideInterstitialAdLoaderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAdLoader<InterstitialAd> get() {
    // The Context is read from the provider per call and cast without a check.
    return provideInterstitialAdLoader((Context) contextProvider.get());
  }

  public static AdsModule_ProvideInterstitialAdLoaderFactory create(
      Provider contextProvider) {
    // Returns a new factory on each call.
    return new AdsModule_ProvideInterstitialAdLoaderFactory(contextProvider);
  }

  public static IAdLoader<InterstitialAd> provideInterstitialAdLoader(Context context) {
    IAdLoader<InterstitialAd> loader = AdsModule.INSTANCE.provideInterstitialAdLoader(context);
    // A null from AdsModule throws here rather than being returned.
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
