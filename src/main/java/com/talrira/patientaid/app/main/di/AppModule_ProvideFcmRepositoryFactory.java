package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.network.api.BackendApi;

import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the FcmRepository from BackendApi. The API source is asked again on every get(), so any
 * sharing of the API depends on that source, not on this class.
 */
public final class AppModule_ProvideFcmRepositoryFactory implements Factory {
  private final Provider apiProvider;

  public AppModule_ProvideFcmRepositoryFactory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FcmRepository get() {
    return provideFcmRepository((BackendApi) apiProvider.get());
  }

  public static AppModule_ProvideFcmRepositoryFactory create(
      Provider apiProvider) {
    return new AppModule_ProvideFcmRepositoryFactory(apiProvider);
  }

  public static FcmRepository provideFcmRepository(BackendApi api) {
    FcmRepository fcmEventSink = AppModule.INSTANCE.provideFcmRepository(api);
    Preconditions.checkNotNullFromProvides(fcmEventSink);
    return fcmEventSink;
  }
}
