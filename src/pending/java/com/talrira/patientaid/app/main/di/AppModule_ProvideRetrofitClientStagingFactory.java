package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.network.api.StagingRetrofitClient;

import dagger.internal.c_2;

/**
 * This factory needs no inputs, so one stateless instance is shared through InstanceHolder.
 */
public final class AppModule_ProvideRetrofitClientStagingFactory implements c_2 {
  @Override
  public StagingRetrofitClient get() {
    return provideRetrofitClientStaging();
  }

  public static AppModule_ProvideRetrofitClientStagingFactory create() {
    // The holder's class is initialised only on the first create() call. The JVM runs that
    // initialisation once, even when first calls overlap.
    return InstanceHolder.INSTANCE;
  }

  public static StagingRetrofitClient provideRetrofitClientStaging() {
    StagingRetrofitClient stagingRetrofitClient = AppModule.INSTANCE.provideRetrofitClientStaging();
    r0_2.k(stagingRetrofitClient);
    return stagingRetrofitClient;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideRetrofitClientStagingFactory INSTANCE = new AppModule_ProvideRetrofitClientStagingFactory();

    private InstanceHolder() {
    }
  }
}
