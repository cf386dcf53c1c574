/*
 * Supplies a DrugHistoryRepository that DatabaseModule.INSTANCE builds around a
 * DrugSearchHistoryDao, which get() fetches from its provider and casts. The static
 * provideDrugSearchHistoryRepository does the module call and the null check, so it can also be
 * used directly with a DAO at hand.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.data.queries.DrugSearchHistoryDao;

import repository.DrugHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory implements Factory {
  private final Provider historyDaoProvider;

  public DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory(
      Provider historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public DrugHistoryRepository get() {
    return provideDrugSearchHistoryRepository((DrugSearchHistoryDao) historyDaoProvider.get());
  }

  public static DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory create(
      Provider historyDaoProvider) {
    return new DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory(historyDaoProvider);
  }

  public static DrugHistoryRepository provideDrugSearchHistoryRepository(
      DrugSearchHistoryDao historyDao) {
    DrugHistoryRepository drugHistoryRepository = DatabaseModule.INSTANCE.provideDrugSearchHistoryRepository(historyDao);
    // A null repository from the module throws here instead of being injected.
    Preconditions.checkNotNullFromProvides(drugHistoryRepository);
    return drugHistoryRepository;
  }
}
