/*
 * Supplies a DrugMissingRepository that DatabaseModule.INSTANCE builds from two inputs, a
 * BackendApi and a PatientAidDatabaseAdapter. get() asks the API provider first and the adapter
 * provider second, casts both, and passes them to the static provideDrugMissingRepository. That
 * method null-checks the module's result. No instance is kept between calls.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.network.api.BackendApi;

import repository.DrugMissingRepository;

import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDrugMissingRepositoryFactory implements Factory {
  private final Provider patientAidApiServiceProvider;

  private final Provider patientAidDatabaseAdapterProvider;

  public DatabaseModule_ProvideDrugMissingRepositoryFactory(
      Provider patientAidApiServiceProvider,
      Provider patientAidDatabaseAdapterProvider) {
    this.patientAidApiServiceProvider = patientAidApiServiceProvider;
    this.patientAidDatabaseAdapterProvider = patientAidDatabaseAdapterProvider;
  }

  @Override
  public DrugMissingRepository get() {
    // Both providers are asked on every call, so a provider that builds new objects yields a new
    // API and adapter each time.
    return provideDrugMissingRepository((BackendApi) patientAidApiServiceProvider.get(),
        (PatientAidDatabaseAdapter) patientAidDatabaseAdapterProvider.get());
  }

  public static DatabaseModule_ProvideDrugMissingRepositoryFactory create(
      Provider patientAidApiServiceProvider,
      Provider patientAidDatabaseAdapterProvider) {
    return new DatabaseModule_ProvideDrugMissingRepositoryFactory(patientAidApiServiceProvider, patientAidDatabaseAdapterProvider);
  }

  public static DrugMissingRepository provideDrugMissingRepository(BackendApi patientAidApiService,
      PatientAidDatabaseAdapter patientAidDatabaseAdapter) {
    DrugMissingRepository drugMissingRepository = DatabaseModule.INSTANCE.provideDrugMissingRepository(patientAidApiService, patientAidDatabaseAdapter);
    // Throws rather than return a null repository.
    Preconditions.checkNotNullFromProvides(drugMissingRepository);
    return drugMissingRepository;
  }
}
