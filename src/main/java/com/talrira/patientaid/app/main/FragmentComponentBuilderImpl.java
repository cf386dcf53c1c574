/*
 * Builds the fragment-scoped DaggerPatientAid_HiltComponents_SingletonC$FragmentCImpl under the
 * singleton, activity-retained and activity components it receives at construction. The fragment
 * must be supplied through fragment() before build(), which rejects it if it is still missing.
 */
package com.talrira.patientaid.app.main;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  public final DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

  public final DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl activityImpl;

  /**
   * Null until fragment() runs; build() requires it to have been set.
   */
  public Fragment fragment;

  public FragmentComponentBuilderImpl(
      DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
      DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl,
      DaggerPatientAid_HiltComponents_SingletonC$ActivityCImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityImpl = activityImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // checkNotNull rejects null at this call, so a null fragment never reaches build(); returning
    // this allows fragment(f).build() chaining.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // The stored fragment goes to Preconditions.checkBuilderRequirement, but only the three parent components are passed to the
    // new component.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerPatientAid_HiltComponents_SingletonC$FragmentCImpl(singletonImpl, activityRetainedImpl, activityImpl);
  }
}
