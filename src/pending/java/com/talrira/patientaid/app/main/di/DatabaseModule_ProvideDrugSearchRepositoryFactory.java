package com.talrira.patientaid.app.main.di;

import drugrepo.DrugSearchRepository;

import androidx.datastore.preferences.protobuf.r0_2;

import app.network.api.PatientAidApi;

import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter;

import dagger.internal.c_2;

/**
 * Builds a DrugSearchRepository from the network API and a PatientAidDatabaseAdapter. These are
 * the same inputs DatabaseModule_ProvideDrugMissingRepositoryFactory takes, and both are asked
 * again on every get().
 */
public final class DatabaseModule_ProvideDrugSearchRepositoryFactory implements c_2 {
  private final c_2 patientAidApiServiceProvider;

  private final c_2 patientAidDatabaseAdapterProvider;

  public DatabaseModule_ProvideDrugSearchRepositoryFactory(
      c_2 patientAidApiServiceProvider,
      c_2 patientAidDatabaseAdapterProvider) {
    this.patientAidApiServiceProvider = patientAidApiServiceProvider;
    this.patientAidDatabaseAdapterProvider = patientAidDatabaseAdapterProvider;
  }

  @Override
  public DrugSearchRepository get() {
    // The API is resolved first, then the adapter, because Java evaluates arguments left to right.
    // If the API source throws, the adapter source is never called.
    return provideDrugSearchRepository((PatientAidApi) patientAidApiServiceProvider.get(),
        (PatientAidDatabaseAdapter) patientAidDatabaseAdapterProvider.get());
  }

  public static DatabaseModule_ProvideDrugSearchRepositoryFactory create(
      c_2 patientAidApiServiceProvider,
      c_2 patientAidDatabaseAdapterProvider) {
    return new DatabaseModule_ProvideDrugSearchRepositoryFactory(patientAidApiServiceProvider, patientAidDatabaseAdapterProvider);
  }

  public static DrugSearchRepository provideDrugSearchRepository(
      PatientAidApi patientAidApiService, PatientAidDatabaseAdapter patientAidDatabaseAdapter) {
    DrugSearchRepository drugSearchRepository = DatabaseModule.INSTANCE.provideDrugSearchRepository(patientAidApiService, patientAidDatabaseAdapter);
    r0_2.k(drugSearchRepository);
    return drugSearchRepository;
  }
}
