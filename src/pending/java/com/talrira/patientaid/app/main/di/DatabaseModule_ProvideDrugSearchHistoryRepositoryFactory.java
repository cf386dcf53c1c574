package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.data.queries.DrugSearchHistoryDao;

import drugrepo.DrugHistoryRepository;

import dagger.internal.c_2;

/**
 * Builds a DrugHistoryRepository from a DrugSearchHistoryDao. The DAO source is called on every
 * get(), and this class keeps no result.
 */
public final class DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory implements c_2 {
  private final c_2 historyDaoProvider;

  public DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory(
      c_2 historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public DrugHistoryRepository get() {
    return provideDrugSearchHistoryRepository((DrugSearchHistoryDao) historyDaoProvider.get());
  }

  public static DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory create(
      c_2 historyDaoProvider) {
    return new DatabaseModule_ProvideDrugSearchHistoryRepositoryFactory(historyDaoProvider);
  }

  /**
   * Static form for callers that already hold the DAO.
   */
  public static DrugHistoryRepository provideDrugSearchHistoryRepository(
      DrugSearchHistoryDao historyDao) {
    DrugHistoryRepository drugHistoryRepository = DatabaseModule.INSTANCE.provideDrugSearchHistoryRepository(historyDao);
    r0_2.k(drugHistoryRepository);
    return drugHistoryRepository;
  }
}
