/*
 * Builds a RewardAdManager for injection. get() pulls a Context, a PrefManager and an ad loader
 * from its three providers and hands them to the static provideRewardedAdManager. That method
 * delegates to AdsModule.INSTANCE and rejects a null result. Nothing is cached, so each get()
 * repeats the whole chain.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManager;
import com.talrira.patientaid.app.core.preferences.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdsModule_ProvideRewardedAdManagerFactory implements Factory {
  private final Provider contextProvider;

  private final Provider prefManagerProvider;

  private final Provider adLoaderProvider;

  public AdsModule_ProvideRewardedAdManagerFactory(Provider contextProvider,
      Provider prefManagerProvider,
      Provider adLoaderProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.adLoaderProvider = adLoaderProvider;
  }

  @Override
  public RewardAdManager get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: context,
    // prefs, then loader. A provider returning the wrong type fails here with ClassCastException,
    // because the providers are raw.
    return provideRewardedAdManager((Context) contextProvider.get(), (PrefManager) prefManagerProvider.get(),
        (IAdLoader) adLoaderProvider.get());
  }

  public static AdsModule_ProvideRewardedAdManagerFactory create(
      Provider contextProvider, Provider prefManagerProvider,
      Provider adLoaderProvider) {
    return new AdsModule_ProvideRewardedAdManagerFactory(contextProvider, prefManagerProvider, adLoaderProvider);
  }

  /**
   * Static entry point for callers that already hold all three inputs. The loader parameter is
   * declared as IAdLoader<RewardedAd>.
   */
  public static RewardAdManager provideRewardedAdManager(Context context, PrefManager prefManager,
      IAdLoader<RewardedAd> adLoader) {
    RewardAdManager rewardAdManager = AdsModule.INSTANCE.provideRewardedAdManager(context, prefManager, adLoader);
    // Throws if the module method returned null, so a caller of get() never receives null.
    Preconditions.checkNotNullFromProvides(rewardAdManager);
    return rewardAdManager;
  }
}
