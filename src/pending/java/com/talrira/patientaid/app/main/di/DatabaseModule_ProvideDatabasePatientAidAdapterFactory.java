package com.talrira.patientaid.app.main.di;

import android.app.Application;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter;

import dagger.internal.c_2;

/**
 * Builds a PatientAidDatabaseAdapter. It takes an Application rather than a plain Context, so its
 * source must yield an Application.
 */
public final class DatabaseModule_ProvideDatabasePatientAidAdapterFactory implements c_2 {
  private final c_2 applicationProvider;

  public DatabaseModule_ProvideDatabasePatientAidAdapterFactory(
      c_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PatientAidDatabaseAdapter get() {
    // The cast to Application throws ClassCastException for an Activity or any other
    // non-Application Context.
    return provideDatabasePatientAidAdapter((Application) applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabasePatientAidAdapterFactory create(
      c_2 applicationProvider) {
    return new DatabaseModule_ProvideDatabasePatientAidAdapterFactory(applicationProvider);
  }

  public static PatientAidDatabaseAdapter provideDatabasePatientAidAdapter(Application application) {
    PatientAidDatabaseAdapter patientAidDatabaseAdapter = DatabaseModule.INSTANCE.provideDatabasePatientAidAdapter(application);
    r0_2.k(patientAidDatabaseAdapter);
    return patientAidDatabaseAdapter;
  }
}
