/*
 * Supplies a BookmarkDao through DatabaseModule.INSTANCE.provideDrugsDao, from the DrugsDBRoom
 * that get() fetches from its provider. It draws on the same database input as the BookmarkSource
 * and CalculatorMarker factories in this package.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.bookmark.dao.BookmarkDao;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDrugsDaoFactory implements Factory {
  private final Provider dbProvider;

  public DatabaseModule_ProvideDrugsDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    return provideDrugsDao((DrugsDBRoom) dbProvider.get());
  }

  public static DatabaseModule_ProvideDrugsDaoFactory create(
      Provider dbProvider) {
    return new DatabaseModule_ProvideDrugsDaoFactory(dbProvider);
  }

  public static BookmarkDao provideDrugsDao(DrugsDBRoom db) {
    BookmarkDao bookmarkDao = DatabaseModule.INSTANCE.provideDrugsDao(db);
    // Throws if the module returned null.
    Preconditions.checkNotNullFromProvides(bookmarkDao);
    return bookmarkDao;
  }
}
