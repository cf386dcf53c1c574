/*
 * Supplies a DrugSearchRepository that DatabaseModule.INSTANCE builds from a BackendApi and a
 * PatientAidDatabaseAdapter, the same pair of inputs the missing drug factory takes. get() asks
 * the API provider, then the adapter provider, casts each result and hands both to
 * provideDrugSearchRepository.
 */
package com.talrira.patientaid.app.main.di;

import repository.DrugSearchRepository;

import dagger.internal.Preconditions;

import app.network.api.BackendApi;

import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDrugSearchRepositoryFactory implements Factory {
  private final Provider patientAidApiServiceProvider;

  private final Provider patientAidDatabaseAdapterProvider;

  public DatabaseModule_ProvideDrugSearchRepositoryFactory(
      Provider patientAidApiServiceProvider,
      Provider patientAidDatabaseAdapterProvider) {
    this.patientAidApiServiceProvider = patientAidApiServiceProvider;
    this.patientAidDatabaseAdapterProvider = patientAidDatabaseAdapterProvider;
  }

  @Override
  public DrugSearchRepository get() {
    // Each call queries both providers again. This class keeps no repository, so whether
    // repositories share an API or adapter depends on what the providers return.
    return provideDrugSearchRepository((BackendApi) patientAidApiServiceProvider.get(),
        (PatientAidDatabaseAdapter) patientAidDatabaseAdapterProvider.get());
  }

  public static DatabaseModule_ProvideDrugSearchRepositoryFactory create(
      Provider patientAidApiServiceProvider,
      Provider patientAidDatabaseAdapterProvider) {
    return new DatabaseModule_ProvideDrugSearchRepositoryFactory(patientAidApiServiceProvider, patientAidDatabaseAdapterProvider);
  }

  public static DrugSearchRepository provideDrugSearchRepository(
      BackendApi patientAidApiService, PatientAidDatabaseAdapter patientAidDatabaseAdapter) {
    DrugSearchRepository drugSearchRepository = DatabaseModule.INSTANCE.provideDrugSearchRepository(patientAidApiService, patientAidDatabaseAdapter);
    // Throws if the module returned null, so get() never returns null.
    Preconditions.checkNotNullFromProvides(drugSearchRepository);
    return drugSearchRepository;
  }
}
