package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.task.KeyManager;
import com.talrira.patientaid.app.core.preferences.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides the KeyManager from the PrefManager through SyncModule.
 */
public final class SyncModule_ProvideKeyManagerFactory implements Factory {
  private final Provider<PrefManager> prefManagerProvider;

  public SyncModule_ProvideKeyManagerFactory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public KeyManager get() {
    return provideKeyManager(prefManagerProvider.get());
  }

  public static SyncModule_ProvideKeyManagerFactory create(Provider<PrefManager> prefManagerProvider) {
    return new SyncModule_ProvideKeyManagerFactory(prefManagerProvider);
  }

  public static KeyManager provideKeyManager(PrefManager prefManager) {
    KeyManager instance = SyncModule.INSTANCE.provideKeyManager(prefManager);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
