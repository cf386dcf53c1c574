package com.talrira.patientaid.app.main.di;

import android.content.Context;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core.database.DatabaseAdapter;

import dagger.internal.c_2;

/**
 * Builds a DatabaseAdapter through provideDatabaseAdapter1 from a Context. Each get() repeats both
 * the context lookup and the module call.
 */
public final class DatabaseModule_ProvideDatabaseAdapter1Factory implements c_2 {
  private final c_2 contextProvider;

  public DatabaseModule_ProvideDatabaseAdapter1Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseAdapter get() {
    // Throws ClassCastException if the source yields something other than a Context.
    return provideDatabaseAdapter1((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseAdapter1Factory create(
      c_2 contextProvider) {
    return new DatabaseModule_ProvideDatabaseAdapter1Factory(contextProvider);
  }

  public static DatabaseAdapter provideDatabaseAdapter1(Context context) {
    DatabaseAdapter databaseAdapter = DatabaseModule.INSTANCE.provideDatabaseAdapter1(context);
    r0_2.k(databaseAdapter);
    return databaseAdapter;
  }
}
