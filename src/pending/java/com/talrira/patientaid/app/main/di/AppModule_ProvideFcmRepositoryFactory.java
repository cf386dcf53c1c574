package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.network.api.PatientAidApi;

import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmEventSink;

import dagger.internal.c_2;

/**
 * Builds the FcmEventSink from PatientAidApi. The API source is asked again on every get(), so any
 * sharing of the API depends on that source, not on this class.
 */
public final class AppModule_ProvideFcmRepositoryFactory implements c_2 {
  private final c_2 apiProvider;

  public AppModule_ProvideFcmRepositoryFactory(c_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FcmEventSink get() {
    return provideFcmRepository((PatientAidApi) apiProvider.get());
  }

  public static AppModule_ProvideFcmRepositoryFactory create(
      c_2 apiProvider) {
    return new AppModule_ProvideFcmRepositoryFactory(apiProvider);
  }

  public static FcmEventSink provideFcmRepository(PatientAidApi api) {
    FcmEventSink fcmEventSink = AppModule.INSTANCE.provideFcmRepository(api);
    r0_2.k(fcmEventSink);
    return fcmEventSink;
  }
}
