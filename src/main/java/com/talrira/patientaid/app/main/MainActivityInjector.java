/*
 * Fills MainActivity's prefManager field once the activity's context becomes available. The value
 * comes from the activity's own component, reached through hiltActivity.
 */
package com.talrira.patientaid.app.main;

import androidx.activity.ComponentActivity;

import com.talrira.patientaid.app.core.preferences.PrefManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements OnContextAvailableListener {
  /**
   * The activity being injected; it also holds the injected flag and the component accessor.
   */
  public final Hilt_MainActivity hiltActivity;

  public MainActivityInjector(Hilt_MainActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once per activity instance
    if (!hiltActivity.injected) {
      // The flag is set before any work, so a second context callback on the same activity skips
      // injection.
      hiltActivity.injected = true;
      // The component is cast first to the entry point and then to ActivityCImpl, which exposes
      // the singleton's PrefManager provider.
      MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) hiltActivity.generatedComponent();
      ((MainActivity) UnsafeCasts.unsafeCast(hiltActivity)).prefManager = (PrefManager) ((DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl) entryPoint).singletonCImpl.prefManagerProvider
          .get();
    }
  }
}
