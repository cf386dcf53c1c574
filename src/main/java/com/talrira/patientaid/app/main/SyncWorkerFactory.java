/*
 * Builds WorkManager workers for Hilt's assisted worker factory mechanism, picking one of two
 * worker kinds from an integer fixed when the factory is constructed. With id 0 it assembles a
 * data sync worker. For each of 23 syncers it reads a remote repository, local repository, key
 * manager and preference manager from the component's providers, turns the syncer into a Task
 * through a bind call, and collects the Tasks in an ImmutableSet. That set goes to DataSyncWorker
 * with a further remote repository, key manager and preference manager. With any other id it
 * builds a DrugSearchSyncWorker from a local repository, a drug search manager and a preference
 * manager. Nothing is cached between calls, so every create reads the providers afresh.
 */
package com.talrira.patientaid.app.main;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import app.task.KeyManager;
import app.task.LocalSyncRepository;
import app.task.RemoteSyncRepository;
import app.task.Task;

import com.google.common.collect.ImmutableSet;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.core_sync.domain.usercase.AdvertisementSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.AmbulanceSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.AntibioticsSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.AreaSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.BloodBankSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.BrandSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.ChamberSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.CompanySyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.DistrictSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.DoctorChamberSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.DoctorSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.DrugNotesSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.DrugStoreSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.GenericSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.HospitalSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.OccupationsSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.OrganizationSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtyLabelIndexSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtyLabelSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.SpecialtySyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomCategorySyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomSpecialtyLabelSyncer;
import com.talrira.patientaid.app.core_sync.domain.usercase.SymptomSyncer;
import com.talrira.patientaid.app.core_sync.worker.DataSyncWorker;
import com.talrira.patientaid.app.core_sync_search.manager.DrugSearchManager;
import com.talrira.patientaid.app.core_sync_search.worker.DrugSearchSyncWorker;
import com.talrira.patientaid.app.main.di.SyncModule_BindAdvertisementSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindAmbulanceSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindAntibioticsSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindAreaSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindBloodBankSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindBrandSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindCompanySyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindDataChamberSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindDistrictSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindDoctorChamberSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindDoctorsSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindDrugNotesSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindDrugStoreSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindGenericSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindHospitalSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindOccupationsSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindOrganizationSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindSpecialtyLabelIndexSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindSpecialtyLabelSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindSpecialtySyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindSymptomCategoryLabelSyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindSymptomCategorySyncerFactory;
import com.talrira.patientaid.app.main.di.SyncModule_BindSymptomSyncerFactory;

/**
 * Callers get back only the ListenableWorker base type, so they must not assume which subclass
 * they hold. The concrete type depends on id alone, never on the context or parameters passed to
 * create.
 */
public final class SyncWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    /**
     * Read only by the switch in create. 0 selects the data sync worker and every other int,
     * including negative values, selects the drug search worker. Because the field is final, one
     * factory instance always builds the same kind of worker.
     */
    public final int id;
    /**
     * Component whose provider fields supply every dependency the workers need. It is stored
     * without a null check, so a null here only shows up as a NullPointerException when create
     * first reads a provider.
     */
    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Takes the component first and the id second and stores both as given. The id needs no range
     * check because the default branch accepts every non-zero value.
     */
    public SyncWorkerFactory(DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
        this.id = id;
        this.singletonCImpl = singletonCImpl;
    }

    // id 0 creates the data sync worker, any other id the drug search sync worker
    @Override
    public ListenableWorker create(
            Context context,
            WorkerParameters parameters
    ) {
        // Read once into a local that every provider lookup in both branches goes through.
        DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        // Both branches end in a return, so case 0 never falls into default. For example, id 0
        // builds the data sync worker, while id 3 or id -1 skips case 0 and builds the drug search
        // worker.
        switch (this.id) {
            case 0: {
                // Every provider in this branch is read from this one component instance.
                // Advertisement syncer
                RemoteSyncRepository remoteSyncRepository1 = singletonCImpl.remoteSyncRepositoryProvider.get();
                // Each get() is a separate provider request, and whether two requests hand back
                // the same object depends on how the provider is scoped. In this branch the
                // remote, key and preference providers are each asked 24 times (23 syncers plus
                // the worker itself) and the local provider 23 times, for 95 get() calls per data
                // sync worker.
                LocalSyncRepository localSyncRepository1 = singletonCImpl.localSyncRepositoryProvider.get();
                // The four dependencies are requested in the same order for every syncer below:
                // remote, local, key manager, preferences.
                KeyManager keyManager1 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager1 = singletonCImpl.prefManagerProvider.get();
                // The bind call takes the concrete syncer and hands it back typed as Task. Only
                // Task values go into the set, so the data sync worker sees every syncer through
                // that one type.
                Task bindAdvertisementSyncer = SyncModule_BindAdvertisementSyncerFactory.bindAdvertisementSyncer(
                        new AdvertisementSyncer(
                                remoteSyncRepository1,
                                localSyncRepository1,
                                keyManager1,
                                prefManager1
                        )
                );
                // Company syncer
                RemoteSyncRepository remoteSyncRepository2 = singletonCImpl.remoteSyncRepositoryProvider.get();
                // Reads the providers again instead of reusing the advertisement syncer's locals,
                // so each syncer gets its own provider results.
                LocalSyncRepository localSyncRepository2 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager2 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager2 = singletonCImpl.prefManagerProvider.get();
                // Every syncer constructor takes the four dependencies as remote, local, key
                // manager, preferences. Since the four types differ, passing them in another order
                // would not compile.
                Task bindCompanySyncer = SyncModule_BindCompanySyncerFactory.bindCompanySyncer(
                        new CompanySyncer(
                                remoteSyncRepository2,
                                localSyncRepository2,
                                keyManager2,
                                prefManager2
                        )
                );
                // Generic syncer
                RemoteSyncRepository remoteSyncRepository3 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository3 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager3 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager3 = singletonCImpl.prefManagerProvider.get();
                // Becomes the third element of the set handed to the worker.
                Task bindGenericSyncer = SyncModule_BindGenericSyncerFactory.bindGenericSyncer(
                        new GenericSyncer(
                                remoteSyncRepository3,
                                localSyncRepository3,
                                keyManager3,
                                prefManager3
                        )
                );

                // Symptom syncer
                RemoteSyncRepository remoteSyncRepository4 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository4 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager4 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager4 = singletonCImpl.prefManagerProvider.get();
                // Built like the others; only the concrete syncer class and its bind call change
                // from block to block.
                Task bindSymptomSyncer = SyncModule_BindSymptomSyncerFactory.bindSymptomSyncer(
                        new SymptomSyncer(
                                remoteSyncRepository4,
                                localSyncRepository4,
                                keyManager4,
                                prefManager4
                        )
                );
                // SymptomCategory syncer
                RemoteSyncRepository remoteSyncRepository5 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository5 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager5 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager5 = singletonCImpl.prefManagerProvider.get();
                // Becomes the fifth element of the set.
                Task bindSymptomCategorySyncer = SyncModule_BindSymptomCategorySyncerFactory.bindSymptomCategorySyncer(
                        new SymptomCategorySyncer(
                                remoteSyncRepository5,
                                localSyncRepository5,
                                keyManager5,
                                prefManager5
                        )
                );
                // SymptomCategoryLabel syncer
                RemoteSyncRepository remoteSyncRepository6 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository6 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager6 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager6 = singletonCImpl.prefManagerProvider.get();
                // The Task kept under the name bindSymptomCategoryLabelSyncer is built from a
                // SymptomSpecialtyLabelSyncer passed through the SymptomCategoryLabel bind call.
                // It is listed sixth in the set.
                Task bindSymptomCategoryLabelSyncer = SyncModule_BindSymptomCategoryLabelSyncerFactory.bindSymptomCategoryLabelSyncer(
                        new SymptomSpecialtyLabelSyncer(
                                remoteSyncRepository6,
                                localSyncRepository6,
                                keyManager6,
                                prefManager6
                        )
                );

                // BloodBank syncer
                RemoteSyncRepository remoteSyncRepository7 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository7 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager7 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager7 = singletonCImpl.prefManagerProvider.get();
                // Seventh element of the set.
                Task bindBloodBankSyncer = SyncModule_BindBloodBankSyncerFactory.bindBloodBankSyncer(
                        new BloodBankSyncer(
                                remoteSyncRepository7,
                                localSyncRepository7,
                                keyManager7,
                                prefManager7
                        )
                );
                // Doctors syncer
                RemoteSyncRepository remoteSyncRepository8 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository8 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager8 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager8 = singletonCImpl.prefManagerProvider.get();
                // The DoctorSyncer instance is bound through the Doctors bind call and listed
                // eighth in the set.
                Task bindDoctorsSyncer = SyncModule_BindDoctorsSyncerFactory.bindDoctorsSyncer(
                        new DoctorSyncer(
                                remoteSyncRepository8,
                                localSyncRepository8,
                                keyManager8,
                                prefManager8
                        )
                );
                // Doctor Chamber syncer
                RemoteSyncRepository remoteSyncRepository9 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository9 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager9 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager9 = singletonCImpl.prefManagerProvider.get();
                // Ninth element of the set.
                Task bindDoctorChamberSyncer = SyncModule_BindDoctorChamberSyncerFactory.bindDoctorChamberSyncer(
                        new DoctorChamberSyncer(
                                remoteSyncRepository9,
                                localSyncRepository9,
                                keyManager9,
                                prefManager9
                        )
                );
                // Drugstore syncer
                RemoteSyncRepository remoteSyncRepository10 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository10 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager10 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager10 = singletonCImpl.prefManagerProvider.get();
                // Tenth element of the set.
                Task bindDrugStoreSyncer = SyncModule_BindDrugStoreSyncerFactory.bindDrugStoreSyncer(
                        new DrugStoreSyncer(
                                remoteSyncRepository10,
                                localSyncRepository10,
                                keyManager10,
                                prefManager10
                        )
                );
                // Hospital syncer
                RemoteSyncRepository remoteSyncRepository11 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository11 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager11 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager11 = singletonCImpl.prefManagerProvider.get();
                // Eleventh element of the set.
                Task bindHospitalSyncer = SyncModule_BindHospitalSyncerFactory.bindHospitalSyncer(
                        new HospitalSyncer(
                                remoteSyncRepository11,
                                localSyncRepository11,
                                keyManager11,
                                prefManager11
                        )
                );

                // Area syncer
                RemoteSyncRepository remoteSyncRepository12 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository12 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager12 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager12 = singletonCImpl.prefManagerProvider.get();
                // Twelfth element of the set.
                Task bindAreaSyncer = SyncModule_BindAreaSyncerFactory.bindAreaSyncer(
                        new AreaSyncer(
                                remoteSyncRepository12,
                                localSyncRepository12,
                                keyManager12,
                                prefManager12
                        )
                );

                // District syncer
                RemoteSyncRepository remoteSyncRepository13 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository13 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager13 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager13 = singletonCImpl.prefManagerProvider.get();
                // Thirteenth element of the set.
                Task bindDistrictSyncer = SyncModule_BindDistrictSyncerFactory.bindDistrictSyncer(
                        new DistrictSyncer(
                                remoteSyncRepository13,
                                localSyncRepository13,
                                keyManager13,
                                prefManager13
                        )
                );

                // Chamber syncer
                RemoteSyncRepository remoteSyncRepository14 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository14 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager14 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager14 = singletonCImpl.prefManagerProvider.get();
                // A ChamberSyncer passed through the DataChamber bind call, kept as
                // bindDataChamberSyncer and listed fourteenth in the set.
                Task bindDataChamberSyncer = SyncModule_BindDataChamberSyncerFactory.bindDataChamberSyncer(
                        new ChamberSyncer(
                                remoteSyncRepository14,
                                localSyncRepository14,
                                keyManager14,
                                prefManager14
                        )
                );
                // Specialty syncer
                RemoteSyncRepository remoteSyncRepository15 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository15 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager15 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager15 = singletonCImpl.prefManagerProvider.get();
                // Fifteenth element of the set.
                Task bindSpecialtySyncer = SyncModule_BindSpecialtySyncerFactory.bindSpecialtySyncer(
                        new SpecialtySyncer(
                                remoteSyncRepository15,
                                localSyncRepository15,
                                keyManager15,
                                prefManager15
                        )
                );

                // SpecialtyLabel syncer
                RemoteSyncRepository remoteSyncRepository16 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository16 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager16 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager16 = singletonCImpl.prefManagerProvider.get();
                // Sixteenth element of the set.
                Task bindSpecialtyLabelSyncer = SyncModule_BindSpecialtyLabelSyncerFactory.bindSpecialtyLabelSyncer(
                        new SpecialtyLabelSyncer(
                                remoteSyncRepository16,
                                localSyncRepository16,
                                keyManager16,
                                prefManager16
                        )
                );
                // Brand syncer
                RemoteSyncRepository remoteSyncRepository17 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository17 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager17 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager17 = singletonCImpl.prefManagerProvider.get();
                // Seventeenth element of the set.
                Task bindBrandSyncer = SyncModule_BindBrandSyncerFactory.bindBrandSyncer(
                        new BrandSyncer(
                                remoteSyncRepository17,
                                localSyncRepository17,
                                keyManager17,
                                prefManager17
                        )
                );
                // Specialty Label Index syncer
                RemoteSyncRepository remoteSyncRepository18 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository18 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager18 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager18 = singletonCImpl.prefManagerProvider.get();
                // Eighteenth element of the set.
                Task bindSpecialtyLabelIndexSyncer = SyncModule_BindSpecialtyLabelIndexSyncerFactory.bindSpecialtyLabelIndexSyncer(
                        new SpecialtyLabelIndexSyncer(
                                remoteSyncRepository18,
                                localSyncRepository18,
                                keyManager18,
                                prefManager18
                        )
                );
                // Organization syncer
                RemoteSyncRepository remoteSyncRepository19 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository19 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager19 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager19 = singletonCImpl.prefManagerProvider.get();
                // Nineteenth element of the set.
                Task bindOrganizationSyncer = SyncModule_BindOrganizationSyncerFactory.bindOrganizationSyncer(
                        new OrganizationSyncer(
                                remoteSyncRepository19,
                                localSyncRepository19,
                                keyManager19,
                                prefManager19
                        )
                );
                // Ambulance syncer
                RemoteSyncRepository remoteSyncRepository20 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository20 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager20 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager20 = singletonCImpl.prefManagerProvider.get();
                // Twentieth element of the set.
                Task bindAmbulanceSyncer = SyncModule_BindAmbulanceSyncerFactory.bindAmbulanceSyncer(
                        new AmbulanceSyncer(
                                remoteSyncRepository20,
                                localSyncRepository20,
                                keyManager20,
                                prefManager20
                        )
                );
                // Antibiotics syncer
                RemoteSyncRepository remoteSyncRepository21 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository21 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager21 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager21 = singletonCImpl.prefManagerProvider.get();
                // Twenty-first element of the set.
                Task bindAntibioticsSyncer = SyncModule_BindAntibioticsSyncerFactory.bindAntibioticsSyncer(
                        new AntibioticsSyncer(
                                remoteSyncRepository21,
                                localSyncRepository21,
                                keyManager21,
                                prefManager21
                        )
                );
                // DrugNotes syncer
                RemoteSyncRepository remoteSyncRepository22 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository22 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager22 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager22 = singletonCImpl.prefManagerProvider.get();
                // Twenty-second element of the set.
                Task bindDrugNotesSyncer = SyncModule_BindDrugNotesSyncerFactory.bindDrugNotesSyncer(
                        new DrugNotesSyncer(
                                remoteSyncRepository22,
                                localSyncRepository22,
                                keyManager22,
                                prefManager22
                        )
                );

                // Occupations syncer
                RemoteSyncRepository remoteSyncRepository23 = singletonCImpl.remoteSyncRepositoryProvider.get();
                LocalSyncRepository localSyncRepository23 = singletonCImpl.localSyncRepositoryProvider.get();
                KeyManager keyManager23 = singletonCImpl.keyManagerProvider.get();
                PrefManager prefManager23 = singletonCImpl.prefManagerProvider.get();
                // An OccupationsSyncer kept as bindOccupationSyncer and listed last, as the
                // twenty-third element. A new syncer needs both its own block like this one and an
                // entry in the ImmutableSet.of list below. Without the list entry it is built and
                // then dropped, never reaching the worker.
                Task bindOccupationSyncer = SyncModule_BindOccupationsSyncerFactory.bindOccupationsSyncer(
                        new OccupationsSyncer(
                                remoteSyncRepository23,
                                localSyncRepository23,
                                keyManager23,
                                prefManager23
                        )
                );

                // The worker's own dependencies are requested only after all 23 syncers are built.
                // The worker takes a remote repository, key manager and preference manager but no
                // local repository of its own.
                RemoteSyncRepository remoteSyncRepository24 = singletonCImpl.remoteSyncRepositoryProvider.get();
                // Requested separately from the 23 key managers already handed to the syncers.
                KeyManager keyManager24 = singletonCImpl.keyManagerProvider.get();
                // Last provider read before the worker is constructed.
                PrefManager prefManager24 = singletonCImpl.prefManagerProvider.get();

                // The context and parameters come straight from the create call and pass through
                // unchanged. The worker gets the Task set first, then its own three dependencies.
                return new DataSyncWorker(
                        context,
                        parameters,
                        ImmutableSet.of(
                                bindAdvertisementSyncer,
                                bindCompanySyncer,
                                bindGenericSyncer,
                                bindSymptomSyncer,
                                bindSymptomCategorySyncer,
                                bindSymptomCategoryLabelSyncer,
                                bindBloodBankSyncer,
                                bindDoctorsSyncer,
                                bindDoctorChamberSyncer,
                                bindDrugStoreSyncer,
                                bindHospitalSyncer,
                                bindAreaSyncer,
                                bindDistrictSyncer,
                                bindDataChamberSyncer,
                                bindSpecialtySyncer,
                                bindSpecialtyLabelSyncer,
                                bindBrandSyncer,
                                bindSpecialtyLabelIndexSyncer,
                                bindOrganizationSyncer,
                                bindAmbulanceSyncer,
                                bindAntibioticsSyncer,
                                bindDrugNotesSyncer,
                                bindOccupationSyncer
                        ),
                        remoteSyncRepository24,
                        keyManager24,
                        prefManager24
                );
            }
            // Taken for every id except 0. This worker needs no remote repository and no key
            // manager, and no syncer Tasks are built for it.
            default: {
                // The only dependency shared with the data sync branch besides preferences. It is
                // read through the same provider field the syncers use.
                LocalSyncRepository localSyncRepository = singletonCImpl.localSyncRepositoryProvider.get();
                // Reads provideSearchManagerProvider, a provider the data sync branch never
                // touches.
                DrugSearchManager drugSearchManager = singletonCImpl.provideSearchManagerProvider.get();
                // Read after the search manager. The three lookups in this branch come from
                // distinct providers and do not depend on one another.
                PrefManager prefManager = singletonCImpl.prefManagerProvider.get();
                // Arguments go as context, parameters, local repository, search manager,
                // preferences. Each call returns a new worker built from freshly read providers.
                return new DrugSearchSyncWorker(context, parameters, localSyncRepository, drugSearchManager, prefManager);
            }
        }
    }
}
