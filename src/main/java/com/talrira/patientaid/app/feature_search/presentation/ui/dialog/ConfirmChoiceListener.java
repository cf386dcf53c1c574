/*
 * Click listener for a yes/no choice. It dismisses the dialog, then passes Boolean.TRUE to the
 * handler for action 0 and Boolean.FALSE for any other action.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.talrira.patientaid.app.feature_search.presentation.ui.DetailsFragmentHandler;

public final class ConfirmChoiceListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DetailsFragmentHandler handler;
    public final int action;

    public ConfirmChoiceListener(Dialog dialog, DetailsFragmentHandler detailsFragmentHandler, int action) {
        this.action = action;
        this.dialog = dialog;
        this.handler = detailsFragmentHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                // The dialog is closed before the handler runs, so the handler's work happens
                // after the dialog is dismissed.
                this.handler.invoke(Boolean.TRUE);
                return;
            default:
                this.dialog.dismiss();
                this.handler.invoke(Boolean.FALSE);
                return;
        }
    }
}
