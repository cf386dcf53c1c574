/*
 * Handles a pick in a bookmark-profile list. It closes the dialog, then starts a coroutine on the
 * main dispatcher that calls onProfileClicked with the chosen profile, the repository and the
 * checked flag. The (success, fromWhere, position) result is passed on to the callback.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import clicks.ItemSelectListener;
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository;
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles;
import functions.BookmarkResultCallback;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BookmarkProfileSelectListener implements ItemSelectListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final BookmarkResultCallback callback;
    public final BookmarkProfileRepository repository;

    public BookmarkProfileSelectListener(androidx.appcompat.app.AlertDialog dialog, BookmarkProfileRepository repository, BookmarkResultCallback callback) {
        this.dialog = dialog;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(Object item, boolean checked) {
        // item must be a BookmarkProfiles; any other type throws ClassCastException before the
        // dialog is dismissed.
        BookmarkProfiles bookmarkProfiles = (BookmarkProfiles) item;
        // Runs before the coroutine starts, so the dialog is closed whatever onProfileClicked
        // does.
        this.dialog.dismiss();
        final BookmarkResultCallback callback = this.callback;
        final BookmarkProfileRepository repository = this.repository;
        // A new scope is built on each selection; the inner lambda wraps callback.invoke and
        // returns Unit.INSTANCE in the form onProfileClicked takes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> OnProfileClickedKt.onProfileClicked(bookmarkProfiles, repository, checked,
                        (success, fromWhere, position) -> { callback.invoke(success, fromWhere, position); return Unit.INSTANCE; }, continuation));
    }
}
