package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import app.bookmark.dao.BookmarkDao;

import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository;

import dagger.internal.c_2;

/**
 * Wraps a BookmarkDao from the provider into the bookmark profile repository via DatabaseModule.
 */
public final class DatabaseModule_ProvideRepositoryFactory implements c_2 {
  private final c_2<BookmarkDao> daoProvider;

  public DatabaseModule_ProvideRepositoryFactory(c_2<BookmarkDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  /**
   * This class keeps no repository; each call asks the provider again and calls the module anew.
   */
  @Override
  public BookmarkProfileRepository get() {
    return provideRepository(daoProvider.get());
  }

  public static DatabaseModule_ProvideRepositoryFactory create(c_2<BookmarkDao> daoProvider) {
    return new DatabaseModule_ProvideRepositoryFactory(daoProvider);
  }

  public static BookmarkProfileRepository provideRepository(BookmarkDao dao) {
    BookmarkProfileRepository repository = DatabaseModule.INSTANCE.provideRepository(dao);
    r0_2.k(repository);
    return repository;
  }
}
