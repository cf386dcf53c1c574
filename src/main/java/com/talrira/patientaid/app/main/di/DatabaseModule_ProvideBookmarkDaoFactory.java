/*
 * Supplies a BookmarkSource by passing the DrugsDBRoom that get() takes from its provider to
 * DatabaseModule.INSTANCE.provideBookmarkDao. BookmarkSource is also the type the bookmark
 * repository factory casts its provider result to.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;
import com.talrira.patientaid.app.feature_bookmark.data.BookmarkSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideBookmarkDaoFactory implements Factory {
  private final Provider dbProvider;

  public DatabaseModule_ProvideBookmarkDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkSource get() {
    return provideBookmarkDao((DrugsDBRoom) dbProvider.get());
  }

  public static DatabaseModule_ProvideBookmarkDaoFactory create(
      Provider dbProvider) {
    return new DatabaseModule_ProvideBookmarkDaoFactory(dbProvider);
  }

  /**
   * Static, so a DrugsDBRoom already at hand can be used without a provider. A null module result
   * throws.
   */
  public static BookmarkSource provideBookmarkDao(DrugsDBRoom db) {
    BookmarkSource bookmarkSource = DatabaseModule.INSTANCE.provideBookmarkDao(db);
    Preconditions.checkNotNullFromProvides(bookmarkSource);
    return bookmarkSource;
  }
}
