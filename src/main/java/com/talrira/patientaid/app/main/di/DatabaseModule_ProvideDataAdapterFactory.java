/*
 * Supplies a DataAdapter built by DatabaseModule.INSTANCE from a Context. get() pulls the Context
 * from its provider on every call and caches nothing, so each call builds through the module
 * again.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.database.DataAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDataAdapterFactory implements Factory {
  private final Provider contextProvider;

  public DatabaseModule_ProvideDataAdapterFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataAdapter get() {
    return provideDataAdapter((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideDataAdapterFactory create(
      Provider contextProvider) {
    return new DatabaseModule_ProvideDataAdapterFactory(contextProvider);
  }

  public static DataAdapter provideDataAdapter(Context context) {
    DataAdapter dataAdapter = DatabaseModule.INSTANCE.provideDataAdapter(context);
    // Throws if the module returned null, so a DataAdapter from here is never null.
    Preconditions.checkNotNullFromProvides(dataAdapter);
    return dataAdapter;
  }
}
