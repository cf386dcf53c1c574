/*
 * Dagger factory that builds a SponsoredViewModel from an AdsRepository provider. get asks the
 * provider for a repository on each call and passes it to newInstance, which constructs a new view
 * model every time.
 */
package com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel;

import com.talrira.patientaid.app.core.ads.sponsored.data.repositories.AdsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SponsoredViewModel_Factory implements Factory<SponsoredViewModel> {
  private final Provider<AdsRepository> adsRepositoryProvider;

  public SponsoredViewModel_Factory(Provider<AdsRepository> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public SponsoredViewModel get() {
    return newInstance(adsRepositoryProvider.get());
  }

  /**
   * create only wraps the provider and fetches nothing until get is called.
   */
  public static SponsoredViewModel_Factory create(Provider<AdsRepository> adsRepositoryProvider) {
    return new SponsoredViewModel_Factory(adsRepositoryProvider);
  }

  public static SponsoredViewModel newInstance(AdsRepository adsRepository) {
    return new SponsoredViewModel(adsRepository);
  }
}
