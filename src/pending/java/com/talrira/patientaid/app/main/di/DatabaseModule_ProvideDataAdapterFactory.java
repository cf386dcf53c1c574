package com.talrira.patientaid.app.main.di;

import android.content.Context;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core.database.DataAdapter;

import dagger.internal.c_2;

/**
 * Builds a DataAdapter from a Context. The context is fetched on each get(), and this class holds
 * no result.
 */
public final class DatabaseModule_ProvideDataAdapterFactory implements c_2 {
  private final c_2 contextProvider;

  public DatabaseModule_ProvideDataAdapterFactory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataAdapter get() {
    return provideDataAdapter((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideDataAdapterFactory create(
      c_2 contextProvider) {
    return new DatabaseModule_ProvideDataAdapterFactory(contextProvider);
  }

  /**
   * Direct form for callers that already have a Context.
   */
  public static DataAdapter provideDataAdapter(Context context) {
    DataAdapter dataAdapter = DatabaseModule.INSTANCE.provideDataAdapter(context);
    r0_2.k(dataAdapter);
    return dataAdapter;
  }
}
