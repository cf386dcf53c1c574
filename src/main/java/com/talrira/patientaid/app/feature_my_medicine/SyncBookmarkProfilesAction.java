/*
 * Runs a follow-up database action on bookmark profiles once it learns whether the user is logged
 * in. Mode 0 launches markBookmarkProfileAsSynced and any other mode launches
 * deleteSyncedBookmarkProfile, each on the IO dispatcher with the stored profiles and repository.
 * When the flag is false nothing is launched, and Unit is returned in every case without waiting
 * for the coroutine.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles;

import callbacks.EventCallback;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SyncBookmarkProfilesAction implements EventCallback {


    public final BookmarkProfiles profiles;
    public final com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository repository;
    public final int mode;
    public SyncBookmarkProfilesAction(BookmarkProfiles profiles,
                                      com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository repository,
                                      int mode) {
        super();
        this.mode = mode;
        this.profiles = profiles;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a Boolean: null fails unboxing with NullPointerException, and any
        // other type throws ClassCastException before any branch runs.
        boolean isLoggedIn = ((Boolean)argument).booleanValue();
        Unit unit;
        switch (mode) {
            case 0: {
                unit = Unit.INSTANCE;
                if (isLoggedIn) {
                    // A new scope is created per launch and not kept, so the work cannot be
                    // cancelled from here, and each true call starts another coroutine.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> MarkBookmarkProfileAsSyncedKt.markBookmarkProfileAsSynced(profiles, repository, continuation));
                }
                return unit;
            } default: {
                unit = Unit.INSTANCE;
                if (isLoggedIn) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> DeleteSyncedBookmarkProfileKt.deleteSyncedBookmarkProfile(profiles, repository, continuation));
                }
                return unit;
            }
        }
    }
}
