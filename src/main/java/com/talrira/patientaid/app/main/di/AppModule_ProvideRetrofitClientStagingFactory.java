/*
 * Supplies a StagingRetrofitClient from AppModule.INSTANCE, with no inputs. create() hands out the
 * one shared factory, and each get() calls the module method again and null-checks its result.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.network.api.StagingRetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideRetrofitClientStagingFactory implements Factory {
  @Override
  public StagingRetrofitClient get() {
    return provideRetrofitClientStaging();
  }

  public static AppModule_ProvideRetrofitClientStagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StagingRetrofitClient provideRetrofitClientStaging() {
    StagingRetrofitClient stagingRetrofitClient = AppModule.INSTANCE.provideRetrofitClientStaging();
    Preconditions.checkNotNullFromProvides(stagingRetrofitClient);
    return stagingRetrofitClient;
  }

  /**
   * Class initialization runs on first access from create(), so INSTANCE is built once and only
   * when first needed.
   */
  public static final class InstanceHolder {
    static final AppModule_ProvideRetrofitClientStagingFactory INSTANCE = new AppModule_ProvideRetrofitClientStagingFactory();

    private InstanceHolder() {
    }
  }
}
