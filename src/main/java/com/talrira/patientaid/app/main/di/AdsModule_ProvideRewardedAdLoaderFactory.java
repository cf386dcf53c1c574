/*
 * Supplies the rewarded ad loader, an IAdLoader of RewardedAd, by passing the Context from its
 * provider to AdsModule on each get() call.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;

import dagger.internal.Provider;

public final class AdsModule_ProvideRewardedAdLoaderFactory implements Provider {
  private final Provider contextProvider;

  public AdsModule_ProvideRewardedAdLoaderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAdLoader<RewardedAd> get() {
    // The Context is fetched per call and cast without a check.
    return provideRewardedAdLoader((Context) contextProvider.get());
  }

  public static AdsModule_ProvideRewardedAdLoaderFactory create(Provider contextProvider) {
    // Returns a new factory wrapping the given provider.
    return new AdsModule_ProvideRewardedAdLoaderFactory(contextProvider);
  }

  public static IAdLoader<RewardedAd> provideRewardedAdLoader(Context context) {
    IAdLoader<RewardedAd> loader = AdsModule.INSTANCE.provideRewardedAdLoader(context);
    // Throws if AdsModule returns null, so no null loader escapes.
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
