/*
 * Supplies a DatabaseAdapter via DatabaseModule.INSTANCE.provideDatabaseAdapter1, from a Context
 * that get() obtains from its provider. This DatabaseAdapter type is the first input the drug
 * search details repository factory casts to.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.database.DatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only the Context provider, and each get() queries it again.
 */
public final class DatabaseModule_ProvideDatabaseAdapter1Factory implements Factory {
  private final Provider contextProvider;

  public DatabaseModule_ProvideDatabaseAdapter1Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseAdapter get() {
    return provideDatabaseAdapter1((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseAdapter1Factory create(
      Provider contextProvider) {
    return new DatabaseModule_ProvideDatabaseAdapter1Factory(contextProvider);
  }

  public static DatabaseAdapter provideDatabaseAdapter1(Context context) {
    DatabaseAdapter databaseAdapter = DatabaseModule.INSTANCE.provideDatabaseAdapter1(context);
    // A null module result throws instead of being handed on.
    Preconditions.checkNotNullFromProvides(databaseAdapter);
    return databaseAdapter;
  }
}
