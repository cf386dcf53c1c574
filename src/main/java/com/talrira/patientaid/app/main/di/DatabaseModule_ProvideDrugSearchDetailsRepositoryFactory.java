/*
 * Supplies a DrugDetailsRepository from two local database adapters. get() takes a DatabaseAdapter
 * and then a PatientAidDatabaseAdapter from its providers, and provideDrugSearchDetailsRepository
 * passes both to DatabaseModule.INSTANCE and null-checks the result. Unlike the drug search and
 * missing drug factories, it needs no BackendApi.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import repository.DrugDetailsRepository;

import com.talrira.patientaid.app.core.database.DatabaseAdapter;
import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory implements Factory {
  /**
   * Must yield the DatabaseAdapter type that provideDatabaseAdapter1 returns. A different type
   * fails the cast in get().
   */
  private final Provider databaseAdapter1Provider;

  private final Provider patientAidDatabaseAdapterProvider;

  public DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory(
      Provider databaseAdapter1Provider,
      Provider patientAidDatabaseAdapterProvider) {
    this.databaseAdapter1Provider = databaseAdapter1Provider;
    this.patientAidDatabaseAdapterProvider = patientAidDatabaseAdapterProvider;
  }

  @Override
  public DrugDetailsRepository get() {
    return provideDrugSearchDetailsRepository((DatabaseAdapter) databaseAdapter1Provider.get(),
        (PatientAidDatabaseAdapter) patientAidDatabaseAdapterProvider.get());
  }

  public static DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory create(
      Provider databaseAdapter1Provider,
      Provider patientAidDatabaseAdapterProvider) {
    return new DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory(databaseAdapter1Provider, patientAidDatabaseAdapterProvider);
  }

  /**
   * Static entry point for callers that already hold both adapters. Parameter order is the
   * DatabaseAdapter, then the PatientAidDatabaseAdapter.
   */
  public static DrugDetailsRepository provideDrugSearchDetailsRepository(
      DatabaseAdapter databaseAdapter1, PatientAidDatabaseAdapter patientAidDatabaseAdapter) {
    DrugDetailsRepository drugDetailsRepository = DatabaseModule.INSTANCE.provideDrugSearchDetailsRepository(databaseAdapter1, patientAidDatabaseAdapter);
    Preconditions.checkNotNullFromProvides(drugDetailsRepository);
    return drugDetailsRepository;
  }
}
