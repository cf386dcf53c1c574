/*
 * Hilt entry point installed in the fragment component; Hilt_NotificationFragment casts its
 * generated component to this type to inject NotificationFragment.
 */
package com.talrira.patientaid.app.feature_notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationFragmentInjector {
  /**
   * Called at most once per fragment, guarded by the injected flag.
   */
  void inject(NotificationFragment notificationFragment);
}
