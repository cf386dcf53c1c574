/*
 * Connects local storage to the singleton graph: a Room database, its DAOs, several SQLite
 * adapters and the repositories built on them. The Room database is provided first, and every DAO
 * provider takes it as a parameter, so all DAOs come from one database object. Repository
 * providers then take a DAO or an adapter. The search and details repositories also take the
 * shared BackendApi, so data moves from the database or the network through the repository
 * interface that consumers inject.
 */
package com.talrira.patientaid.app.main.di

import android.app.Application
import android.content.Context
import com.talrira.patientaid.app.feature_bookmark.domain.BookmarkRepository
import com.talrira.patientaid.activities.db.NotificationDatabaseAdapter
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.core_sync.data.local.SyncDatabaseAdapter
import com.talrira.patientaid.app.feature_bookmark.data.BookmarkSource
import com.talrira.patientaid.app.feature_bookmark.data.DrugBookmarkRepositoryImpl
import com.talrira.patientaid.app.feature_calculator.CalculatorMarker
import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchDetailsRepositoryImpl
import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchRepositoryImpl
import com.talrira.patientaid.app.feature_search.data.repositories.SearchHistoryRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.bookmark.dao.BookmarkDao
import app.data.queries.DrugSearchHistoryDao
import javax.inject.Singleton
import app.network.api.BackendApi
import repository.DrugDetailsRepository
import repository.DrugHistoryRepository
import repository.DrugMissingRepository
import repository.DrugSearchRepository

/**
 * Provides **Hilt dependency bindings for core persistence and local data access**.
 *
 * This module is responsible for wiring together:
 * - **Room databases** and DAOs
 * - **SQLite databases** (main, patient aid, sync, notifications)
 * - **Repositories** that abstract local and remote data sources
 *
 * ## Installed Component
 * - [SingletonComponent]
 *
 * ---
 *
 * ## Provided Dependencies
 *
 * ### Room (Bookmarks)
 * - [BookmarkProfileRepository]
 *
 * ---
 *
 * ### SQLite Adapters
 * - [DatabaseAdapter]
 * - [DataAdapter]
 * - [PatientAidDatabaseAdapter]
 * - [SyncDatabaseAdapter]
 * - [NotificationDatabaseAdapter]
 *
 * ---
 *
 * ## Design Principles
 * - **Provider-only module** (no UI or business logic)
 * - Objects are declared using `@Provides` (`object` binding)
 * - All dependencies are `@Singleton`
 */
@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {

    // --------------------
    // Database
    // --------------------
    @Provides
    @Singleton
    fun provideDrugsDatabase(
        @ApplicationContext context: Context
    ): DrugsDBRoom {
        // Delegates to DrugsDBRoom.getInstance, and this database is the only source of every DAO
        // bound below.
        return DrugsDBRoom.getInstance(context)
    }

    /**
     * Each DAO is bound to the type that consumers request, which need not match the getter's
     * name.
     */
    @Provides
    @Singleton
    fun provideHistoryDao(db: DrugsDBRoom): DrugSearchHistoryDao = db.getHistoryDao()

    /**
     * Provides the [CalculatorMarker] DAO of [DrugsDBRoom] as an injectable dependency.
     */
    @Provides
    @Singleton
    fun provideBreathHoldingDao(db: DrugsDBRoom): CalculatorMarker = db.getCalculatorDao()

    /**
     * Consumers that ask for BookmarkSource receive the getBookmarkDao result, which
     * provideDrugBookmarkRepository wraps.
     */
    @Provides
    @Singleton
    fun provideBookmarkDao(db: DrugsDBRoom): BookmarkSource = db.getBookmarkDao()

    /**
     * Binds the getSettingsDao result as BookmarkDao, and provideRepository below wraps this same
     * object.
     */
    @Provides
    @Singleton
    fun provideDrugsDao(db: DrugsDBRoom): BookmarkDao = db.getSettingsDao()

    // Initialize the Main Database adapter
    @Singleton
    @Provides
    fun provideDatabaseAdapter1(
        @ApplicationContext context: Context
    ): DatabaseAdapter {
        // DatabaseAdapter and DataAdapter are both consumed by AdsRepository in AdsModule, and
        // DatabaseAdapter is also used by the details repository below.
        return DatabaseAdapter(context)
    }

    // Initialize the Data adapter
    @Singleton
    @Provides
    fun provideDataAdapter(
        @ApplicationContext context: Context
    ): DataAdapter {
        return DataAdapter(context)
    }

    /**
     * Takes the Application instead of the qualified context, since Hilt binds both in the
     * singleton component.
     */
    @Singleton
    @Provides
    fun provideDatabasePatientAidAdapter(
        application: Application
    ): PatientAidDatabaseAdapter {
        return PatientAidDatabaseAdapter(application)
    }

    @Singleton
    @Provides
    fun provideDatabaseSyncAdapter(
        application: Application
    ): SyncDatabaseAdapter {
        // Built the same way as the PatientAid adapter, from the Application.
        return SyncDatabaseAdapter(application)
    }

    // --------------------
    // Repository
    // --------------------
    @Provides
    @Singleton
    fun provideRepository(
        dao: BookmarkDao
    ): BookmarkProfileRepository {
        // Wraps the DAO bound as BookmarkDao, which is the getSettingsDao result.
        return BookmarkProfileRepository(dao)
    }

    @Provides
    @Singleton
    fun provideDrugSearchHistoryRepository(
        historyDao: DrugSearchHistoryDao
    ): DrugHistoryRepository {
        // Search history is read and written only through the history DAO from Room, with no
        // network dependency.
        return SearchHistoryRepositoryImpl(historyDao)
    }

    @Provides
    @Singleton
    fun provideDrugBookmarkRepository(
        bookmarkDao: BookmarkSource
    ): BookmarkRepository {
        // Wraps the DAO bound as BookmarkSource.
        return DrugBookmarkRepositoryImpl(bookmarkDao)
    }

    // --------------------
    // Repository Binders
    // --------------------
    @Singleton
    @Provides
    fun provideDrugMissingRepository(
        patientAidApiService: BackendApi,
        patientAidDatabaseAdapter: PatientAidDatabaseAdapter
    ): DrugMissingRepository {


        // DrugMissingRepository and DrugSearchRepository each get their own
        // DrugSearchRepositoryImpl built from identical arguments, so the two interfaces are
        // served by two distinct objects.
        return DrugSearchRepositoryImpl(
            patientAidApiService,
            patientAidDatabaseAdapter
        )

    }

    @Singleton
    @Provides
    fun provideDrugSearchRepository(
        patientAidApiService: BackendApi,
        patientAidDatabaseAdapter: PatientAidDatabaseAdapter
    ): DrugSearchRepository {


        // This is a separate instance from the one bound to DrugMissingRepository, although both
        // wrap the same API and adapter singletons.
        return DrugSearchRepositoryImpl(
            patientAidApiService,
            patientAidDatabaseAdapter
        )

    }

    // Initialize the Notification adapter
    @Singleton
    @Provides
    fun provideNotificationDatabaseAdapter(
        @ApplicationContext context: Context
    ): NotificationDatabaseAdapter {
        // Built with the application context.
        val database = NotificationDatabaseAdapter(context)

        return database
    }

    @Singleton
    @Provides
    fun provideDrugSearchDetailsRepository(
        databaseAdapter1: DatabaseAdapter,
        patientAidDatabaseAdapter: PatientAidDatabaseAdapter
    ): DrugDetailsRepository {
        // Reads from both the main DatabaseAdapter and the PatientAid adapter, which are the same
        // singletons that the other repositories here receive.
        return DrugSearchDetailsRepositoryImpl(databaseAdapter1, patientAidDatabaseAdapter)
    }
}
