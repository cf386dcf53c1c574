package com.talrira.patientaid.app.main;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the service component; the service is required before build().
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  public Service service;

  public ServiceCBuilder(DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerPatientAid_HiltComponents_SingletonC$ServiceCImpl(singletonImpl);
  }
}
