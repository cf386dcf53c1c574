package com.talrira.patientaid.app.main.di;

import android.app.Application;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core_sync.data.local.SyncDatabaseAdapter;

import dagger.internal.c_2;

/**
 * Builds a SyncDatabaseAdapter from the Application. Every get() fetches the application and calls
 * the module method again, with nothing cached.
 */
public final class DatabaseModule_ProvideDatabaseSyncAdapterFactory implements c_2 {
  private final c_2 applicationProvider;

  public DatabaseModule_ProvideDatabaseSyncAdapterFactory(
      c_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SyncDatabaseAdapter get() {
    return provideDatabaseSyncAdapter((Application) applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseSyncAdapterFactory create(
      c_2 applicationProvider) {
    return new DatabaseModule_ProvideDatabaseSyncAdapterFactory(applicationProvider);
  }

  /**
   * Callers must pass an Application, so a plain Context is rejected at compile time.
   */
  public static SyncDatabaseAdapter provideDatabaseSyncAdapter(Application application) {
    SyncDatabaseAdapter syncDatabaseAdapter = DatabaseModule.INSTANCE.provideDatabaseSyncAdapter(application);
    r0_2.k(syncDatabaseAdapter);
    return syncDatabaseAdapter;
  }
}
