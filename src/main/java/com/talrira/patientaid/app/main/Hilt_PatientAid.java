/*
 * Base application class that owns the Hilt ApplicationComponentManager, created in the
 * constructor from a HiltComponentBuilder linked back to this application. On the first onCreate
 * it obtains the singleton component and fills PatientAid's fields: a WorkManager worker factory
 * built from a map of worker class names to their assisted factories, and the DrugSearchManager.
 * The injected flag stops this from running twice, and injection finishes before super.onCreate()
 * is called.
 */
package com.talrira.patientaid.app.main;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.core_sync_search.manager.DrugSearchManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

public abstract class Hilt_PatientAid extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager applicationComponentManager;

  public Hilt_PatientAid() {
    HiltComponentBuilder supplier = new HiltComponentBuilder();
    supplier.view = this;
    applicationComponentManager = new ApplicationComponentManager(supplier);
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return applicationComponentManager;
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      // Set before the injection work, so a repeated onCreate skips the whole block.
      injected = true;
      PatientAidEntryPoint entryPoint = (PatientAidEntryPoint) applicationComponentManager.generatedComponent();
      PatientAid patientAid = (PatientAid) UnsafeCasts.unsafeCast(this);
      // The cast assumes the generated component is the SingletonCImpl, which gives direct access
      // to its provider fields.
      DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonImpl =
          (DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl) entryPoint;
      // One entry per @HiltWorker (the worker class name to its assisted factory); a null key or
      // value throws NullPointerException.
      ImmutableMap map = ImmutableMap.of(
          "com.talrira.patientaid.app.core_sync.worker.DataSyncWorker", singletonImpl.dataSyncWorkerFactoryProvider,
          "com.talrira.patientaid.app.core_sync_search.worker.DrugSearchSyncWorker", singletonImpl.drugSearchSyncWorkerFactoryProvider);
      patientAid.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
      patientAid.drugSearchManager = (DrugSearchManager) singletonImpl.provideSearchManagerProvider.get();
      PrefManager prefManager = (PrefManager) singletonImpl.prefManagerProvider.get();
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager.generatedComponent();
  }
}
