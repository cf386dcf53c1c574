/*
 * Wires the data-sync layer into the singleton Hilt graph. It supplies a local repository over
 * SyncDatabaseAdapter, a remote repository over SyncApiService, the app's WorkManager, and a
 * KeyManager backed by PrefManager. It also contributes 23 syncer use cases to one injectable
 * Set<Task>, so any consumer of that set sees every syncer without naming them. Adding a data type
 * to sync means writing its syncer and adding one more @IntoSet provider here. Removing a provider
 * silently drops that data type from any code that iterates the set.
 */
package com.talrira.patientaid.app.main.di

import android.content.Context

import androidx.work.WorkManager

import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.local.SyncDatabaseAdapter
import com.talrira.patientaid.app.core_sync.data.remote.SyncApiService
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync.data.repositories.SyncApiHolder
import com.talrira.patientaid.app.core_sync.domain.usercase.AdvertisementSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.AmbulanceSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.AntibioticsSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.AreaSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.BloodBankSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.BrandSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.ChamberSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.CompanySyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.DistrictSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.DoctorChamberSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.DoctorSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.DrugNotesSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.DrugStoreSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.GenericSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.HospitalSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.OccupationsSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.OrganizationSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtyLabelIndexSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtyLabelSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtySyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomCategorySyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomSpecialtyLabelSyncer
import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomSyncer
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task

@Module
@InstallIn(SingletonComponent::class)
object SyncModule {

    /**
     * Callers depend on the LocalSyncRepository interface, so the storage implementation can be
     * swapped here alone.
     */
    @Provides
    @Singleton
    fun provideLocalSyncRepository(syncDatabaseAdapter: SyncDatabaseAdapter): LocalSyncRepository =
        LocalSyncRepositoryImpl(syncDatabaseAdapter)


    /**
     * SyncApiHolder adapts the SyncApiService to the RemoteSyncRepository interface, and one
     * shared instance serves the whole app.
     */
    @Provides
    @Singleton
    fun provideRemoteSyncRepository(apiService: SyncApiService): RemoteSyncRepository =
        SyncApiHolder(apiService)


    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)


    @Provides
    @Singleton
    fun provideKeyManager(prefManager: PrefManager): KeyManager = SyncKeyStore(prefManager)


    @Provides
    @IntoSet
    fun bindSpecialtyLabelIndexSyncer(syncer: SpecialtyLabelIndexSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindDrugNotesSyncer(syncer: DrugNotesSyncer): Task = syncer

    /**
     * This contributes SymptomSpecialtyLabelSyncer, a different task from the
     * SymptomCategorySyncer bound further down.
     */
    @Provides
    @IntoSet
    fun bindSymptomCategoryLabelSyncer(syncer: SymptomSpecialtyLabelSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindOrganizationSyncer(syncer: OrganizationSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindDrugStoreSyncer(syncer: DrugStoreSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindBrandSyncer(syncer: BrandSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindCompanySyncer(syncer: CompanySyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindAreaSyncer(syncer: AreaSyncer): Task = syncer

    /**
     * The doctor syncer is registered separately from the doctor-chamber and chamber syncers
     * below, and each one is its own Task in the set.
     */
    @Provides
    @IntoSet
    fun bindDoctorsSyncer(syncer: DoctorSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindOccupationsSyncer(syncer: OccupationsSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindDistrictSyncer(syncer: DistrictSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindDoctorChamberSyncer(syncer: DoctorChamberSyncer): Task = syncer

    /**
     * This binds ChamberSyncer, which is distinct from the DoctorChamberSyncer provided just
     * above.
     */
    @Provides
    @IntoSet
    fun bindDataChamberSyncer(syncer: ChamberSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindSpecialtySyncer(syncer: SpecialtySyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindSpecialtyLabelSyncer(syncer: SpecialtyLabelSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindAntibioticsSyncer(syncer: AntibioticsSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindSymptomSyncer(syncer: SymptomSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindSymptomCategorySyncer(syncer: SymptomCategorySyncer): Task = syncer

    /**
     * Generic, brand and company data each have their own syncer in the set.
     */
    @Provides
    @IntoSet
    fun bindGenericSyncer(syncer: GenericSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindAdvertisementSyncer(syncer: AdvertisementSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindBloodBankSyncer(syncer: BloodBankSyncer): Task = syncer

    @Provides
    @IntoSet
    fun bindAmbulanceSyncer(syncer: AmbulanceSyncer): Task = syncer

    /**
     * This is the last contribution. The set holds one entry per provider in this module, so a
     * syncer bound twice would collapse into a single set entry.
     */
    @Provides
    @IntoSet
    fun bindHospitalSyncer(syncer: HospitalSyncer): Task = syncer

}
