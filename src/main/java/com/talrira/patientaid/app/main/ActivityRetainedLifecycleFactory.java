/*
 * Dagger factory whose get() delegates every call to Hilt's provideActivityRetainedLifecycle and
 * returns that result as a plain Object.
 */
package com.talrira.patientaid.app.main;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
