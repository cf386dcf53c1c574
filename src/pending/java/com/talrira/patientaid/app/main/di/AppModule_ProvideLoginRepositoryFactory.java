package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import loginapi.LoginApi;
import loginrepo.LoginRepository;

import dagger.internal.c_2;

/**
 * Builds the LoginRepository from LoginApi. Nothing is cached here: every get() asks the API
 * source again and calls the module method again.
 */
public final class AppModule_ProvideLoginRepositoryFactory implements c_2 {
  private final c_2 apiProvider;

  public AppModule_ProvideLoginRepositoryFactory(c_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository((LoginApi) apiProvider.get());
  }

  public static AppModule_ProvideLoginRepositoryFactory create(
      c_2 apiProvider) {
    return new AppModule_ProvideLoginRepositoryFactory(apiProvider);
  }

  /**
   * Static form for callers that already hold a LoginApi.
   */
  public static LoginRepository provideLoginRepository(LoginApi api) {
    LoginRepository loginRepository = AppModule.INSTANCE.provideLoginRepository(api);
    r0_2.k(loginRepository);
    return loginRepository;
  }
}
