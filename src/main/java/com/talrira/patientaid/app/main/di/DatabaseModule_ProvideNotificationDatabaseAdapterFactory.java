/*
 * Supplies a NotificationDatabaseAdapter built from a Context. get() resolves the Context through
 * contextProvider and forwards it to the static provideNotificationDatabaseAdapter, which
 * delegates to DatabaseModule.INSTANCE.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.talrira.patientaid.activities.db.NotificationDatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideNotificationDatabaseAdapterFactory implements Factory {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideNotificationDatabaseAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDatabaseAdapter get() {
    // The Context is fetched on each call rather than at construction, so the factory can exist
    // before any Context is available.
    return provideNotificationDatabaseAdapter(contextProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDatabaseAdapterFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideNotificationDatabaseAdapterFactory(contextProvider);
  }

  public static NotificationDatabaseAdapter provideNotificationDatabaseAdapter(Context context) {
    NotificationDatabaseAdapter adapter = DatabaseModule.INSTANCE.provideNotificationDatabaseAdapter(context);
    // A null adapter from the module ends here in a NullPointerException.
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
