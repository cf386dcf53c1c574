/*
 * Dagger factory for KeyModule's boolean: get and provide both delegate to KeyModule.provide. The
 * factory holds no state, so create returns one shared instance kept in the lazily initialised
 * InstanceHolder class.
 */
package com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel;

import dagger.internal.Factory;

public final class SponsoredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SponsoredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SponsoredViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SponsoredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SponsoredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
