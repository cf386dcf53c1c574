package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import drugrepo.DrugDetailsRepository;

import com.talrira.patientaid.app.core.database.DatabaseAdapter;
import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter;

import dagger.internal.c_2;

/**
 * Builds a DrugDetailsRepository from two distinct adapter types: a DatabaseAdapter and a
 * PatientAidDatabaseAdapter. Both sources are asked on every get().
 */
public final class DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory implements c_2 {
  private final c_2 databaseAdapter1Provider;

  private final c_2 patientAidDatabaseAdapterProvider;

  public DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory(
      c_2 databaseAdapter1Provider,
      c_2 patientAidDatabaseAdapterProvider) {
    this.databaseAdapter1Provider = databaseAdapter1Provider;
    this.patientAidDatabaseAdapterProvider = patientAidDatabaseAdapterProvider;
  }

  @Override
  public DrugDetailsRepository get() {
    // The DatabaseAdapter source is resolved before the PatientAidDatabaseAdapter source. If the
    // first throws, the second is never asked.
    return provideDrugSearchDetailsRepository((DatabaseAdapter) databaseAdapter1Provider.get(),
        (PatientAidDatabaseAdapter) patientAidDatabaseAdapterProvider.get());
  }

  public static DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory create(
      c_2 databaseAdapter1Provider,
      c_2 patientAidDatabaseAdapterProvider) {
    return new DatabaseModule_ProvideDrugSearchDetailsRepositoryFactory(databaseAdapter1Provider, patientAidDatabaseAdapterProvider);
  }

  /**
   * The two adapters are unrelated types here, so mixing them up fails at compile time rather than
   * at run time.
   */
  public static DrugDetailsRepository provideDrugSearchDetailsRepository(
      DatabaseAdapter databaseAdapter1, PatientAidDatabaseAdapter patientAidDatabaseAdapter) {
    DrugDetailsRepository drugDetailsRepository = DatabaseModule.INSTANCE.provideDrugSearchDetailsRepository(databaseAdapter1, patientAidDatabaseAdapter);
    r0_2.k(drugDetailsRepository);
    return drugDetailsRepository;
  }
}
