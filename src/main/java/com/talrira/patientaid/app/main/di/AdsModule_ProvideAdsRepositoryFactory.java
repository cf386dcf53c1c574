/*
 * Builds the sponsored-ads repository from a DataAdapter and a DatabaseAdapter. Each is pulled
 * from its own provider on every get() call and passed to AdsModule.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.ads.sponsored.data.repositories.AdsRepository;
import com.talrira.patientaid.app.core.database.DataAdapter;
import com.talrira.patientaid.app.core.database.DatabaseAdapter;

import dagger.internal.Provider;

public final class AdsModule_ProvideAdsRepositoryFactory implements Provider {
  private final Provider dataAdapterProvider;

  private final Provider databaseAdapter1Provider;

  public AdsModule_ProvideAdsRepositoryFactory(Provider dataAdapterProvider,
      Provider databaseAdapter1Provider) {
    this.dataAdapterProvider = dataAdapterProvider;
    this.databaseAdapter1Provider = databaseAdapter1Provider;
  }

  @Override
  public AdsRepository get() {
    // Provider results are cast without checks, so a provider yielding another type fails here
    // with a ClassCastException.
    return provideAdsRepository((DataAdapter) dataAdapterProvider.get(),
        (DatabaseAdapter) databaseAdapter1Provider.get());
  }

  public static AdsModule_ProvideAdsRepositoryFactory create(
      Provider dataAdapterProvider,
      Provider databaseAdapter1Provider) {
    // Each call makes a new factory around the given providers; unlike the no-argument factories,
    // there is no shared instance.
    return new AdsModule_ProvideAdsRepositoryFactory(dataAdapterProvider, databaseAdapter1Provider);
  }

  public static AdsRepository provideAdsRepository(DataAdapter dataAdapter,
      DatabaseAdapter databaseAdapter) {
    AdsRepository repository = AdsModule.INSTANCE.provideAdsRepository(dataAdapter, databaseAdapter);
    // A null from AdsModule throws here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
