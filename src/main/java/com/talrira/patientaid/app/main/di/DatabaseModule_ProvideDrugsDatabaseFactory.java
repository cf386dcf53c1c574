/*
 * Supplies the DrugsDBRoom database from a Context. get() pulls the Context from the stored
 * provider and hands it to the static provideDrugsDatabase. That method delegates to
 * DatabaseModule.INSTANCE and rejects a null result.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDrugsDatabaseFactory implements Factory {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDrugsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrugsDBRoom get() {
    // Nothing is cached here, so every get() call runs DatabaseModule.provideDrugsDatabase again.
    return provideDrugsDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDrugsDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDrugsDatabaseFactory(contextProvider);
  }

  public static DrugsDBRoom provideDrugsDatabase(Context context) {
    DrugsDBRoom database = DatabaseModule.INSTANCE.provideDrugsDatabase(context);
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
