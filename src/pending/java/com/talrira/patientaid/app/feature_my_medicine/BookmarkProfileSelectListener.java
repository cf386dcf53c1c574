package com.talrira.patientaid.app.feature_my_medicine;

import clicks.ItemSelectListener;
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository;
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles;
import functions.BookmarkResultCallback;
import app.scheduler.CoroutineContextHolder;
import scheduler.CoroutineContexts;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.N_2;

public final class BookmarkProfileSelectListener implements ItemSelectListener {
    public final androidx.appcompat.app.i dialog;
    public final BookmarkResultCallback callback;
    public final BookmarkProfileRepository repository;

    public BookmarkProfileSelectListener(androidx.appcompat.app.i dialog, BookmarkProfileRepository repository, BookmarkResultCallback callback) {
        this.dialog = dialog;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(Object item, boolean checked) {
        // The item must be a BookmarkProfiles. Any other type throws here, before the dialog is
        // dismissed.
        BookmarkProfiles bookmarkProfiles = (BookmarkProfiles) item;
        // The dialog closes before the work is launched, so the selection UI does not wait for the
        // repository.
        this.dialog.dismiss();
        CoroutineContextHolder coroutineContextHolder = N_2.a;
        // The selected profile and the checked flag are handed to the launched block along with
        // the repository and callback. The result reaches the callback after this method returns.
        D_2.t(D_2.b(CoroutineContexts.SCOPE), null, null, new BookMarkUtil$Companion$showSelectBookmarkProfileDialog$profilesAdapter$1$clicked$1(this.callback, this.repository, bookmarkProfiles, null, checked), 3);
    }
}
