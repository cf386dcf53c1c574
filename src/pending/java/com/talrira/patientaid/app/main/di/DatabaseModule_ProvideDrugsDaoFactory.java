package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.bookmark.dao.BookmarkDao;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;

import dagger.internal.c_2;

/**
 * Gets a BookmarkDao from DrugsDBRoom, fetching the database from its source again on each get().
 */
public final class DatabaseModule_ProvideDrugsDaoFactory implements c_2 {
  private final c_2 dbProvider;

  public DatabaseModule_ProvideDrugsDaoFactory(c_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    return provideDrugsDao((DrugsDBRoom) dbProvider.get());
  }

  public static DatabaseModule_ProvideDrugsDaoFactory create(
      c_2 dbProvider) {
    return new DatabaseModule_ProvideDrugsDaoFactory(dbProvider);
  }

  /**
   * Callers that already hold a DrugsDBRoom can use this without the factory.
   */
  public static BookmarkDao provideDrugsDao(DrugsDBRoom db) {
    BookmarkDao bookmarkDao = DatabaseModule.INSTANCE.provideDrugsDao(db);
    r0_2.k(bookmarkDao);
    return bookmarkDao;
  }
}
