package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.network.api.PatientAidApi;

import drugrepo.DrugMissingRepository;

import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter;

import dagger.internal.c_2;

/**
 * Builds a DrugMissingRepository from the network API and a PatientAidDatabaseAdapter. Both
 * sources are asked on every get(), and nothing is cached here.
 */
public final class DatabaseModule_ProvideDrugMissingRepositoryFactory implements c_2 {
  private final c_2 patientAidApiServiceProvider;

  private final c_2 patientAidDatabaseAdapterProvider;

  public DatabaseModule_ProvideDrugMissingRepositoryFactory(
      c_2 patientAidApiServiceProvider,
      c_2 patientAidDatabaseAdapterProvider) {
    this.patientAidApiServiceProvider = patientAidApiServiceProvider;
    this.patientAidDatabaseAdapterProvider = patientAidDatabaseAdapterProvider;
  }

  @Override
  public DrugMissingRepository get() {
    // Java evaluates arguments left to right, so the API is resolved before the database adapter.
    // If the API source throws, the adapter source is never asked.
    return provideDrugMissingRepository((PatientAidApi) patientAidApiServiceProvider.get(),
        (PatientAidDatabaseAdapter) patientAidDatabaseAdapterProvider.get());
  }

  public static DatabaseModule_ProvideDrugMissingRepositoryFactory create(
      c_2 patientAidApiServiceProvider,
      c_2 patientAidDatabaseAdapterProvider) {
    return new DatabaseModule_ProvideDrugMissingRepositoryFactory(patientAidApiServiceProvider, patientAidDatabaseAdapterProvider);
  }

  /**
   * The API comes first and the adapter second, matching the module method. The two types differ,
   * so swapping them fails to compile.
   */
  public static DrugMissingRepository provideDrugMissingRepository(PatientAidApi patientAidApiService,
      PatientAidDatabaseAdapter patientAidDatabaseAdapter) {
    DrugMissingRepository drugMissingRepository = DatabaseModule.INSTANCE.provideDrugMissingRepository(patientAidApiService, patientAidDatabaseAdapter);
    r0_2.k(drugMissingRepository);
    return drugMissingRepository;
  }
}
