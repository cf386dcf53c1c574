/*
 * Handles the confirm button of a create-profile dialog. When the name field has text, it closes
 * the dialog and, on the IO dispatcher, hands the field, context and repository to
 * BookMarkUtil.Companion.showCreateProfileDialog. The result comes back through a lambda that
 * forwards status and profile to the stored BookmarkDialogCallback.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository;
import com.talrira.patientaid.app.feature_my_medicine.presentation.BookmarkDialogCallback;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CreateProfileClickListener implements View.OnClickListener {
    public final EditText nameInput;

    public final androidx.appcompat.app.AlertDialog dialog;

    public final Context context;

    public final BookmarkProfileRepository bookmarkRepository;

    public final BookmarkDialogCallback viewModel;

    public CreateProfileClickListener(EditText nameInput,
                                      androidx.appcompat.app.AlertDialog dialog,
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
        String profileName = this.nameInput.getText().toString();


        // An empty field does nothing and leaves the dialog open. The text is not trimmed, so a
        // name made only of spaces, such as " " with length 1, passes.
        if (profileName.length() > 0) {
            // The dialog is dismissed before the background work starts, so it closes even if
            // profile creation later fails.
            this.dialog.dismiss();

            // Copied into locals so the coroutine lambda captures these references directly
            // instead of the listener instance.
            final EditText nameInput = this.nameInput;
            final Context context = this.context;
            final BookmarkProfileRepository bookmarkRepository = this.bookmarkRepository;
            final BookmarkDialogCallback viewModel = this.viewModel;

            // The block receives the EditText itself, not the profileName string read above.
            // Started on the IO scheduler, so onClick returns before the block runs or finishes.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> BookMarkUtil.Companion.showCreateProfileDialog(nameInput, context, bookmarkRepository,
                            (status, profile) -> { viewModel.invoke(status, profile); return Unit.INSTANCE; }, continuation));

            }
    }
}
