package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.network.api.BackendApi;
import domain.PremiumRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds PremiumRepository from BackendApi. Every get() fetches the API and calls the module
 * method again, and this class caches nothing.
 */
public final class AppModule_ProvidePremiumRepositoryFactory implements Factory {
  private final Provider apiProvider;

  public AppModule_ProvidePremiumRepositoryFactory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PremiumRepository get() {
    return providePremiumRepository((BackendApi) apiProvider.get());
  }

  public static AppModule_ProvidePremiumRepositoryFactory create(
      Provider apiProvider) {
    return new AppModule_ProvidePremiumRepositoryFactory(apiProvider);
  }

  /**
   * Can be called directly when a BackendApi is already at hand.
   */
  public static PremiumRepository providePremiumRepository(BackendApi api) {
    PremiumRepository premiumRepository = AppModule.INSTANCE.providePremiumRepository(api);
    Preconditions.checkNotNullFromProvides(premiumRepository);
    return premiumRepository;
  }
}
