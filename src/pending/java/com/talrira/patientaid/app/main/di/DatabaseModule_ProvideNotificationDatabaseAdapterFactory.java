package com.talrira.patientaid.app.main.di;

import android.content.Context;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.activities.db.NotificationDatabaseAdapter;

import dagger.internal.c_2;

/**
 * Produces the notification database adapter through DatabaseModule, using a Context from the
 * provider.
 */
public final class DatabaseModule_ProvideNotificationDatabaseAdapterFactory implements c_2 {
  private final c_2<Context> contextProvider;

  public DatabaseModule_ProvideNotificationDatabaseAdapterFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and calls the module on every call, so repeated calls give whatever the
   * module returns each time.
   */
  @Override
  public NotificationDatabaseAdapter get() {
    return provideNotificationDatabaseAdapter(contextProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDatabaseAdapterFactory create(
      c_2<Context> contextProvider) {
    return new DatabaseModule_ProvideNotificationDatabaseAdapterFactory(contextProvider);
  }

  public static NotificationDatabaseAdapter provideNotificationDatabaseAdapter(Context context) {
    NotificationDatabaseAdapter adapter = DatabaseModule.INSTANCE.provideNotificationDatabaseAdapter(context);
    r0_2.k(adapter);
    return adapter;
  }
}
