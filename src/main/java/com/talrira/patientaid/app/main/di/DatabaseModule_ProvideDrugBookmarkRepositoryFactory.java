/*
 * Supplies a BookmarkRepository by wrapping a BookmarkSource. get() takes the source from its
 * provider and casts it, and DatabaseModule.INSTANCE.provideDrugBookmarkRepository builds the
 * repository around it.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.feature_bookmark.domain.BookmarkRepository;

import com.talrira.patientaid.app.feature_bookmark.data.BookmarkSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDrugBookmarkRepositoryFactory implements Factory {
  /**
   * Must yield a BookmarkSource, the type provideBookmarkDao returns. Anything else fails the cast
   * in get().
   */
  private final Provider bookmarkDaoProvider;

  public DatabaseModule_ProvideDrugBookmarkRepositoryFactory(
      Provider bookmarkDaoProvider) {
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public BookmarkRepository get() {
    return provideDrugBookmarkRepository((BookmarkSource) bookmarkDaoProvider.get());
  }

  public static DatabaseModule_ProvideDrugBookmarkRepositoryFactory create(
      Provider bookmarkDaoProvider) {
    return new DatabaseModule_ProvideDrugBookmarkRepositoryFactory(bookmarkDaoProvider);
  }

  /**
   * Static entry point for a caller that already holds a BookmarkSource.
   */
  public static BookmarkRepository provideDrugBookmarkRepository(BookmarkSource bookmarkDao) {
    BookmarkRepository bookmarkRepository = DatabaseModule.INSTANCE.provideDrugBookmarkRepository(bookmarkDao);
    // Throws if the module returned null.
    Preconditions.checkNotNullFromProvides(bookmarkRepository);
    return bookmarkRepository;
  }
}
