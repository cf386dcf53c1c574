/*
 * Collects the SavedStateHandleHolder needed by the activity-retained component, then creates
 * DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl from the singleton component
 * alone. savedStateHandleHolder() must receive a non-null holder before build(); the holder is
 * checked but not passed to the new component.
 */
package com.talrira.patientaid.app.main;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builder of the activity-retained component (the service component has its own ServiceCBuilder).
 */
public final class ActivityRetainedServiceBuilder implements ActivityRetainedComponentBuilder {
  public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  // Holds the SavedStateHandleHolder
  public Object target;

  public ActivityRetainedServiceBuilder(
      DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder handle) {
    // A null handle fails here, so build() never sees a null stored by this method.
    target = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Within this class, target is assigned only from a SavedStateHandleHolder, so the cast holds;
    // an unset target makes checkBuilderRequirement throw.
    Preconditions.checkBuilderRequirement((SavedStateHandleHolder) target, SavedStateHandleHolder.class);
    return new DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl);
  }
}
