/*
 * Supplies the DrugSearchHistoryDao from a database. get() takes a DrugsDBRoom from its provider
 * and passes it to the static provideHistoryDao, which asks DatabaseModule.INSTANCE for the DAO
 * and checks it is not null.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.data.queries.DrugSearchHistoryDao;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideHistoryDaoFactory implements Factory {
  /**
   * A DAO can only be produced once this provider can hand over a DrugsDBRoom, so the database has
   * to be resolvable first.
   */
  private final Provider<DrugsDBRoom> dbProvider;

  public DatabaseModule_ProvideHistoryDaoFactory(Provider<DrugsDBRoom> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DrugSearchHistoryDao get() {
    return provideHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(Provider<DrugsDBRoom> dbProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(dbProvider);
  }

  public static DrugSearchHistoryDao provideHistoryDao(DrugsDBRoom db) {
    DrugSearchHistoryDao historyDao = DatabaseModule.INSTANCE.provideHistoryDao(db);
    Preconditions.checkNotNullFromProvides(historyDao);
    return historyDao;
  }
}
