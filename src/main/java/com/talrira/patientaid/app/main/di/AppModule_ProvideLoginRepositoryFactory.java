/*
 * Supplies a LoginRepository that AppModule.INSTANCE builds from the LoginApi get() pulls from its
 * provider. provideLoginRepository does the module call and the null check, and can be called
 * directly when a LoginApi is already at hand.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import loginapi.LoginApi;
import loginrepository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideLoginRepositoryFactory implements Factory {
  private final Provider apiProvider;

  public AppModule_ProvideLoginRepositoryFactory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository((LoginApi) apiProvider.get());
  }

  public static AppModule_ProvideLoginRepositoryFactory create(
      Provider apiProvider) {
    return new AppModule_ProvideLoginRepositoryFactory(apiProvider);
  }

  public static LoginRepository provideLoginRepository(LoginApi api) {
    LoginRepository loginRepository = AppModule.INSTANCE.provideLoginRepository(api);
    // A null from the module method throws here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(loginRepository);
    return loginRepository;
  }
}
