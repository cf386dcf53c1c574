/*
 * Supplies the ads analytics logger from AdsModule and fails fast if the module returns null.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLogger;

import dagger.internal.Provider;

public final class AdsModule_ProvideAdsAnalyticsLoggerFactory implements Provider {
  @Override
  public AdsAnalyticsLogger get() {
    return provideAdsAnalyticsLogger();
  }

  public static AdsModule_ProvideAdsAnalyticsLoggerFactory create() {
    // Returns the single shared instance held by InstanceHolder, since the factory keeps no
    // per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static AdsAnalyticsLogger provideAdsAnalyticsLogger() {
    AdsAnalyticsLogger logger = AdsModule.INSTANCE.provideAdsAnalyticsLogger();
    // Throws if AdsModule returned null, so callers never receive a null logger.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

  public static final class InstanceHolder {
    static final AdsModule_ProvideAdsAnalyticsLoggerFactory INSTANCE = new AdsModule_ProvideAdsAnalyticsLoggerFactory();

    private InstanceHolder() {
    }
  }
}
