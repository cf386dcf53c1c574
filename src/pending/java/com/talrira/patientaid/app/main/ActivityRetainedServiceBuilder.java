package com.talrira.patientaid.app.main;

import android.app.Service;

import androidx.datastore.preferences.protobuf.r0_2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * A single builder serves both the retained component and the service component, so both kinds of
 * input share one target field.
 */
public final class ActivityRetainedServiceBuilder implements ActivityRetainedComponentBuilder,
    ServiceComponentBuilder {
  public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  // Holds the SavedStateHandleHolder or the Service, depending on which builder is used
  public Object target;

  public ActivityRetainedServiceBuilder(
      DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder handle) {
    // Overwrites any Service stored earlier; the last setter called wins.
    target = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    target = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ActivityRetainedComponent buildActivityRetained() {
    // If service() was the last setter called, this cast throws ClassCastException. An unset
    // target is null and passes the cast.
    r0_2.j((SavedStateHandleHolder) target, SavedStateHandleHolder.class);
    return new DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl);
  }

  @Override
  public ServiceComponent build() {
    // If savedStateHandleHolder() was the last setter called, this cast throws ClassCastException.
    r0_2.j((Service) target, Service.class);
    return new DaggerPatientAid_HiltComponents_SingletonC$ServiceCImpl(singletonImpl);
  }
}
