package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmTokenSource;

import dagger.internal.c_2;

/**
 * This factory takes no inputs, so one shared instance can serve every caller.
 */
public final class AppModule_ProvideFcmManagerFactory implements c_2 {
  @Override
  public FcmTokenSource get() {
    return provideFcmManager();
  }

  public static AppModule_ProvideFcmManagerFactory create() {
    // The holder class is initialised only on the first call. The JVM runs that initialisation
    // once, even when several first calls overlap, and needs no explicit lock.
    return InstanceHolder.INSTANCE;
  }

  public static FcmTokenSource provideFcmManager() {
    FcmTokenSource fcmTokenSource = AppModule.INSTANCE.provideFcmManager();
    r0_2.k(fcmTokenSource);
    return fcmTokenSource;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideFcmManagerFactory INSTANCE = new AppModule_ProvideFcmManagerFactory();

    private InstanceHolder() {
    }
  }
}
