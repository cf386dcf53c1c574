/*
 * Supplies a PatientAidDatabaseAdapter from DatabaseModule.INSTANCE, built from an Application
 * rather than a plain Context. get() casts its provider's result to Application, so a provider
 * yielding only a Context fails there. The same adapter type is an input to the drug search, drug
 * details and missing drug repository factories.
 */
package com.talrira.patientaid.app.main.di;

import android.app.Application;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDatabasePatientAidAdapterFactory implements Factory {
  private final Provider applicationProvider;

  public DatabaseModule_ProvideDatabasePatientAidAdapterFactory(
      Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PatientAidDatabaseAdapter get() {
    return provideDatabasePatientAidAdapter((Application) applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabasePatientAidAdapterFactory create(
      Provider applicationProvider) {
    return new DatabaseModule_ProvideDatabasePatientAidAdapterFactory(applicationProvider);
  }

  public static PatientAidDatabaseAdapter provideDatabasePatientAidAdapter(Application application) {
    PatientAidDatabaseAdapter patientAidDatabaseAdapter = DatabaseModule.INSTANCE.provideDatabasePatientAidAdapter(application);
    // Throws on a null result from the module.
    Preconditions.checkNotNullFromProvides(patientAidDatabaseAdapter);
    return patientAidDatabaseAdapter;
  }
}
