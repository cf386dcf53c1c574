/*
 * Supplies the BookmarkProfileRepository from a BookmarkDao. get() resolves the DAO through
 * daoProvider and passes it to the static provideRepository, where DatabaseModule.INSTANCE builds
 * the repository from it.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import app.bookmark.dao.BookmarkDao;

import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideRepositoryFactory implements Factory {
  private final Provider<BookmarkDao> daoProvider;

  public DatabaseModule_ProvideRepositoryFactory(Provider<BookmarkDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BookmarkProfileRepository get() {
    return provideRepository(daoProvider.get());
  }

  public static DatabaseModule_ProvideRepositoryFactory create(Provider<BookmarkDao> daoProvider) {
    return new DatabaseModule_ProvideRepositoryFactory(daoProvider);
  }

  /**
   * Can be called directly with a DAO, bypassing the provider. The null check still applies, so a
   * null repository from the module ends in a NullPointerException.
   */
  public static BookmarkProfileRepository provideRepository(BookmarkDao dao) {
    BookmarkProfileRepository repository = DatabaseModule.INSTANCE.provideRepository(dao);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
