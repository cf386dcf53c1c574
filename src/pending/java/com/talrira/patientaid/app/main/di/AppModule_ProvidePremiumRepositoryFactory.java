package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import premiumapi.PremiumApi;
import premiumrepo.PremiumRepository;

import dagger.internal.c_2;

/**
 * Builds PremiumRepository from PremiumApi. Every get() fetches the API and calls the module
 * method again, and this class caches nothing.
 */
public final class AppModule_ProvidePremiumRepositoryFactory implements c_2 {
  private final c_2 apiProvider;

  public AppModule_ProvidePremiumRepositoryFactory(c_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PremiumRepository get() {
    return providePremiumRepository((PremiumApi) apiProvider.get());
  }

  public static AppModule_ProvidePremiumRepositoryFactory create(
      c_2 apiProvider) {
    return new AppModule_ProvidePremiumRepositoryFactory(apiProvider);
  }

  /**
   * Can be called directly when a PremiumApi is already at hand.
   */
  public static PremiumRepository providePremiumRepository(PremiumApi api) {
    PremiumRepository premiumRepository = AppModule.INSTANCE.providePremiumRepository(api);
    r0_2.k(premiumRepository);
    return premiumRepository;
  }
}
