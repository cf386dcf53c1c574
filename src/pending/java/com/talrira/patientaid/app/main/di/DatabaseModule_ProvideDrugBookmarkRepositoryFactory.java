package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import bookmarkrepo.BookmarkRepository;

import com.talrira.patientaid.app.feature_bookmark.data.BookmarkSource;

import dagger.internal.c_2;

/**
 * Builds a BookmarkRepository from a BookmarkSource, which is the type
 * DatabaseModule_ProvideBookmarkDaoFactory yields. It does not take the database itself.
 */
public final class DatabaseModule_ProvideDrugBookmarkRepositoryFactory implements c_2 {
  private final c_2 bookmarkDaoProvider;

  public DatabaseModule_ProvideDrugBookmarkRepositoryFactory(
      c_2 bookmarkDaoProvider) {
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public BookmarkRepository get() {
    // Each get() obtains a fresh BookmarkSource from its source before building the repository.
    return provideDrugBookmarkRepository((BookmarkSource) bookmarkDaoProvider.get());
  }

  public static DatabaseModule_ProvideDrugBookmarkRepositoryFactory create(
      c_2 bookmarkDaoProvider) {
    return new DatabaseModule_ProvideDrugBookmarkRepositoryFactory(bookmarkDaoProvider);
  }

  public static BookmarkRepository provideDrugBookmarkRepository(BookmarkSource bookmarkDao) {
    BookmarkRepository bookmarkRepository = DatabaseModule.INSTANCE.provideDrugBookmarkRepository(bookmarkDao);
    r0_2.k(bookmarkRepository);
    return bookmarkRepository;
  }
}
