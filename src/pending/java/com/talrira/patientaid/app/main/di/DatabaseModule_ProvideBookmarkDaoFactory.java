package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;
import com.talrira.patientaid.app.feature_bookmark.data.BookmarkSource;

import dagger.internal.c_2;

/**
 * Gets a BookmarkSource from the DrugsDBRoom database. The database source is asked again on each
 * get(), so that source, not this class, decides the database's lifetime.
 */
public final class DatabaseModule_ProvideBookmarkDaoFactory implements c_2 {
  private final c_2 dbProvider;

  public DatabaseModule_ProvideBookmarkDaoFactory(c_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkSource get() {
    // Throws ClassCastException if the source yields something other than DrugsDBRoom.
    return provideBookmarkDao((DrugsDBRoom) dbProvider.get());
  }

  public static DatabaseModule_ProvideBookmarkDaoFactory create(
      c_2 dbProvider) {
    return new DatabaseModule_ProvideBookmarkDaoFactory(dbProvider);
  }

  public static BookmarkSource provideBookmarkDao(DrugsDBRoom db) {
    BookmarkSource bookmarkSource = DatabaseModule.INSTANCE.provideBookmarkDao(db);
    r0_2.k(bookmarkSource);
    return bookmarkSource;
  }
}
