package com.talrira.patientaid.app.main.di;

import android.content.Context;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;

import dagger.internal.c_2;

/**
 * Builds the drugs database through DatabaseModule, reading the Context from the provider given
 * here.
 */
public final class DatabaseModule_ProvideDrugsDatabaseFactory implements c_2 {
  private final c_2<Context> contextProvider;

  public DatabaseModule_ProvideDrugsDatabaseFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the provider again and calls the module anew; nothing is kept.
   */
  @Override
  public DrugsDBRoom get() {
    return provideDrugsDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDrugsDatabaseFactory create(c_2<Context> contextProvider) {
    return new DatabaseModule_ProvideDrugsDatabaseFactory(contextProvider);
  }

  public static DrugsDBRoom provideDrugsDatabase(Context context) {
    DrugsDBRoom database = DatabaseModule.INSTANCE.provideDrugsDatabase(context);
    r0_2.k(database);
    return database;
  }
}
