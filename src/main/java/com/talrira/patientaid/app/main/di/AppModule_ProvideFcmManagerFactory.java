/*
 * Supplies the FcmTopicManager from AppModule.INSTANCE. It needs no inputs, so one shared factory
 * instance serves every caller, and each get() just repeats the module call with a null check.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmTopicManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideFcmManagerFactory implements Factory {
  @Override
  public FcmTopicManager get() {
    return provideFcmManager();
  }

  public static AppModule_ProvideFcmManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmTopicManager provideFcmManager() {
    FcmTopicManager fcmTokenSource = AppModule.INSTANCE.provideFcmManager();
    Preconditions.checkNotNullFromProvides(fcmTokenSource);
    return fcmTokenSource;
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    static final AppModule_ProvideFcmManagerFactory INSTANCE = new AppModule_ProvideFcmManagerFactory();

    private InstanceHolder() {
    }
  }
}
