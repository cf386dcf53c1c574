/*
 * Supplies a SyncDatabaseAdapter built by DatabaseModule.INSTANCE from an Application. get() pulls
 * the Application from its provider, casts it and passes it to the static
 * provideDatabaseSyncAdapter, which can also be called directly when an Application is at hand.
 */
package com.talrira.patientaid.app.main.di;

import android.app.Application;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core_sync.data.local.SyncDatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDatabaseSyncAdapterFactory implements Factory {
  private final Provider applicationProvider;

  public DatabaseModule_ProvideDatabaseSyncAdapterFactory(
      Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SyncDatabaseAdapter get() {
    return provideDatabaseSyncAdapter((Application) applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseSyncAdapterFactory create(
      Provider applicationProvider) {
    return new DatabaseModule_ProvideDatabaseSyncAdapterFactory(applicationProvider);
  }

  public static SyncDatabaseAdapter provideDatabaseSyncAdapter(Application application) {
    SyncDatabaseAdapter syncDatabaseAdapter = DatabaseModule.INSTANCE.provideDatabaseSyncAdapter(application);
    // A null result from the module throws here, so every return is non-null.
    Preconditions.checkNotNullFromProvides(syncDatabaseAdapter);
    return syncDatabaseAdapter;
  }
}
