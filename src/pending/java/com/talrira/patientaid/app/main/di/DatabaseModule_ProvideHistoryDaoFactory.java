package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.data.queries.DrugSearchHistoryDao;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;

import dagger.internal.c_2;

/**
 * Supplies the search-history DAO, taken from whatever DrugsDBRoom the provider yields.
 */
public final class DatabaseModule_ProvideHistoryDaoFactory implements c_2 {
  private final c_2<DrugsDBRoom> dbProvider;

  public DatabaseModule_ProvideHistoryDaoFactory(c_2<DrugsDBRoom> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Every call fetches the database from the provider and calls the module again; no DAO is kept
   * here.
   */
  @Override
  public DrugSearchHistoryDao get() {
    return provideHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(c_2<DrugsDBRoom> dbProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(dbProvider);
  }

  public static DrugSearchHistoryDao provideHistoryDao(DrugsDBRoom db) {
    DrugSearchHistoryDao historyDao = DatabaseModule.INSTANCE.provideHistoryDao(db);
    r0_2.k(historyDao);
    return historyDao;
  }
}
