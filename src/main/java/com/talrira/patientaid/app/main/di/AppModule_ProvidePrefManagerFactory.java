/*
 * Supplies a PrefManager made by AppModule.INSTANCE from the Context that get() obtains from its
 * provider. The factory holds only that provider and caches no PrefManager, so each get() asks for
 * a Context again and repeats the module call.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.preferences.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidePrefManagerFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvidePrefManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    return providePrefManager((Context) contextProvider.get());
  }

  public static AppModule_ProvidePrefManagerFactory create(
      Provider contextProvider) {
    return new AppModule_ProvidePrefManagerFactory(contextProvider);
  }

  public static PrefManager providePrefManager(Context context) {
    PrefManager prefManager = AppModule.INSTANCE.providePrefManager(context);
    // A null result throws before it can be returned.
    Preconditions.checkNotNullFromProvides(prefManager);
    return prefManager;
  }
}
