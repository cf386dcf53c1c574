package com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel;

import com.talrira.patientaid.app.core.ads.sponsored.data.repositories.AdsRepository;

import dagger.internal.c_2;

public final class SponsoredViewModel_Factory implements c_2<SponsoredViewModel> {
  private final c_2<AdsRepository> adsRepositoryProvider;

  public SponsoredViewModel_Factory(c_2<AdsRepository> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public SponsoredViewModel get() {
    return newInstance(adsRepositoryProvider.get());
  }

  public static SponsoredViewModel_Factory create(c_2<AdsRepository> adsRepositoryProvider) {
    return new SponsoredViewModel_Factory(adsRepositoryProvider);
  }

  /**
   * Use this when the repository is already at hand, skipping the provider.
   */
  public static SponsoredViewModel newInstance(AdsRepository adsRepository) {
    return new SponsoredViewModel(adsRepository);
  }
}
