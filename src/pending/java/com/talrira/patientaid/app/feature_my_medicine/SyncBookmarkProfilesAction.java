package com.talrira.patientaid.app.feature_my_medicine;

import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles;

import callbacks.EventCallback;

import kotlin.Unit;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.N_2;

import app.scheduler.CoroutineContextHolder;
import scheduler.IoScheduler;

/**
 * The mode chooses which coroutine block runs; both get the same profiles and repository.
 */
public final class SyncBookmarkProfilesAction implements EventCallback {


    public final BookmarkProfiles profiles;
    public final com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository repository;
    public final int mode;
    public SyncBookmarkProfilesAction(BookmarkProfiles profiles,
                                      com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository repository,
                                      int i) {
        super();
        this.mode = i;
        this.profiles = profiles;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean. Null throws NullPointerException and any other
        // type throws ClassCastException.
        boolean isLoggedIn = ((Boolean)obj).booleanValue();
        Unit unit;
        // When not logged in, neither branch starts anything and Unit is returned straight away.
        switch (mode) {
            case 0: {
                unit = Unit.INSTANCE;
                if (isLoggedIn) {
                    com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil$Companion$syncPendingOnlineBookmarkProfiles$2$1 coroutineBlock = new com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil$Companion$syncPendingOnlineBookmarkProfiles$2$1(profiles, repository, null);

                    CoroutineContextHolder ioContext = N_2.a;
                    // Launched on the IO scheduler; invoke returns without waiting for the sync to
                    // finish.
                    D_2.t(D_2.b(IoScheduler.INSTANCE),
                            (null),
                            null,
                            coroutineBlock,
                            3);
                }
                return unit;
            } default: {
                unit = Unit.INSTANCE;
                if (isLoggedIn) {
                    com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil$Companion$syncPendingOnlineBookmarkProfiles$3$1 coroutineBlock = new com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil$Companion$syncPendingOnlineBookmarkProfiles$3$1(profiles, repository, null);

                    CoroutineContextHolder ioContext = N_2.a;
                    // Same launch as mode 0, but with the other block.
                    D_2.t(D_2.b(IoScheduler.INSTANCE),
                            (null),
                            null,
                            coroutineBlock,
                            3);
                }
                return unit;
            }
        }
    }
}
