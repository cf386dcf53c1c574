package com.talrira.patientaid.app.feature_my_medicine;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository;
import com.talrira.patientaid.app.feature_my_medicine.presentation.BookmarkDialogCallback;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.N_2;

import app.scheduler.CoroutineContextHolder;
import scheduler.IoScheduler;

public final class CreateProfileClickListener implements View.OnClickListener {
    public final EditText nameInput;

    public final androidx.appcompat.app.i dialog;

    public final Context context;

    public final BookmarkProfileRepository bookmarkRepository;

    public final BookmarkDialogCallback viewModel;

    public CreateProfileClickListener(EditText nameInput,
                                      androidx.appcompat.app.i dialog,
                                      Context context,
                                      BookmarkProfileRepository bookmarkRepository,
                                      BookmarkDialogCallback viewModel) {
        this.nameInput = nameInput;
        this.dialog = dialog;
        this.context = context;
        this.bookmarkRepository = bookmarkRepository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        CharSequence newEnteredName = this.nameInput.getText();
        String profileName = newEnteredName.toString();


        // Empty input leaves the dialog open and does nothing. The text is not trimmed, so
        // whitespace-only input passes this check.
        if (profileName.length() > 0) {
            this.dialog.dismiss();

            CoroutineContextHolder ioContext = N_2.a;

            // The block receives the EditText itself, not the profileName string read above.
            com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil$Companion$showCreateProfileDialog$1$1 coroutineBlock = new com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil$Companion$showCreateProfileDialog$1$1(nameInput, this.context, this.bookmarkRepository, this.viewModel,  null
            );

            // Started on the IO scheduler, so onClick returns before the block runs or finishes.
            D_2.t(D_2.b(IoScheduler.INSTANCE),
                    (null),
                    null,
                    coroutineBlock,
                    3);

            }
    }
}
