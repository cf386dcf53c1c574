/*
 * Hilt modules that register SponsoredViewModel in Hilt's view model map. BindsModule, installed
 * in the ViewModel component, binds the class as a ViewModel. KeyModule, installed in the
 * activity-retained component, adds its key to the key set.
 */
package com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SponsoredViewModel.class
)
public final class SponsoredViewModel_HiltModules {
  private SponsoredViewModel_HiltModules() {}

  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(SponsoredViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
