package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import androidx.work.WorkManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides the WorkManager from the Context through SyncModule.
 */
public final class SyncModule_ProvideWorkManagerFactory implements Factory {
  private final Provider<Context> contextProvider;

  public SyncModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static SyncModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new SyncModule_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    WorkManager instance = SyncModule.INSTANCE.provideWorkManager(context);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
