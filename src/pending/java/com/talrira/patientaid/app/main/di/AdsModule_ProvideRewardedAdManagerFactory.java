package com.talrira.patientaid.app.main.di;

import android.content.Context;

import androidx.datastore.preferences.protobuf.r0_2;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader;
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManager;
import com.talrira.patientaid.app.core.preferences.PrefManager;

import dagger.internal.c_2;

/**
 * Builds a RewardAdManager from three inputs. Every get() asks each input source again and calls
 * the module method again, so this class never keeps an instance of its own.
 */
public final class AdsModule_ProvideRewardedAdManagerFactory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 prefManagerProvider;

  private final c_2 adLoaderProvider;

  public AdsModule_ProvideRewardedAdManagerFactory(c_2 contextProvider,
      c_2 prefManagerProvider,
      c_2 adLoaderProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.adLoaderProvider = adLoaderProvider;
  }

  @Override
  public RewardAdManager get() {
    // Java evaluates these arguments left to right: context, then preferences, then ad loader. If
    // one source throws, the later sources are never asked. A source that yields the wrong type
    // throws ClassCastException here.
    return provideRewardedAdManager((Context) contextProvider.get(), (PrefManager) prefManagerProvider.get(),
        (IAdLoader) adLoaderProvider.get());
  }

  public static AdsModule_ProvideRewardedAdManagerFactory create(
      c_2 contextProvider, c_2 prefManagerProvider,
      c_2 adLoaderProvider) {
    return new AdsModule_ProvideRewardedAdManagerFactory(contextProvider, prefManagerProvider, adLoaderProvider);
  }

  /**
   * Static form for callers that already hold the three values. The ad loader must be typed for
   * RewardedAd.
   */
  public static RewardAdManager provideRewardedAdManager(Context context, PrefManager prefManager,
      IAdLoader<RewardedAd> adLoader) {
    RewardAdManager rewardAdManager = AdsModule.INSTANCE.provideRewardedAdManager(context, prefManager, adLoader);
    r0_2.k(rewardAdManager);
    return rewardAdManager;
  }
}
