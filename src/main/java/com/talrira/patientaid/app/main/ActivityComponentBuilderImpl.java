/*
 * Builds the activity-scoped DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl under the
 * singleton and activity-retained parent components given at construction. A non-null activity
 * must be supplied through activity() before build(), because build() rejects a missing one.
 */
package com.talrira.patientaid.app.main;

import android.app.Activity;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  public final DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

  /**
   * Stays null until activity() sets it; build() checks that it was set.
   */
  public Activity activity;

  public ActivityComponentBuilderImpl(
      DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
      DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // checkNotNull rejects a null activity at this call, so the failure shows up here rather than
    // at build(); returning this allows activity(a).build() chaining.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // The stored activity goes to Preconditions.checkBuilderRequirement before construction, but the new component receives only
    // the parent components.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl(singletonImpl, activityRetainedImpl);
  }
}
