package com.talrira.patientaid.app.main.di;

import android.content.Context;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core.preferences.PrefManager;

import dagger.internal.c_2;

/**
 * Builds PrefManager from a Context. Every get() resolves the context again and calls the module
 * method again, so this class does not dedupe repeated calls.
 */
public final class AppModule_ProvidePrefManagerFactory implements c_2 {
  private final c_2 contextProvider;

  public AppModule_ProvidePrefManagerFactory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    // Throws ClassCastException if the source yields something other than a Context.
    return providePrefManager((Context) contextProvider.get());
  }

  public static AppModule_ProvidePrefManagerFactory create(
      c_2 contextProvider) {
    return new AppModule_ProvidePrefManagerFactory(contextProvider);
  }

  public static PrefManager providePrefManager(Context context) {
    PrefManager prefManager = AppModule.INSTANCE.providePrefManager(context);
    r0_2.k(prefManager);
    return prefManager;
  }
}
