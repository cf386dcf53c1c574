/*
 * Click handler that closes a dialog and then moves the owning fragment's navigation up one
 * destination. The dialog, fragment and action code are fixed at construction. On click, every
 * action code runs the same dismiss-then-navigateUp sequence.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissNavigateListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SearchRewardedAdFragment fragment;
    /**
     * Selects a switch branch, but the three numbered branches and the default all behave the
     * same.
     */
    public final int action;

    public DialogDismissNavigateListener(Dialog dialog, SearchRewardedAdFragment searchRewardedAdFragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = searchRewardedAdFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchRewardedAdFragment searchRewardedAdFragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                int i = SearchRewardedAdFragment.defaultValue;
                // The dialog is dismissed before navigateUp runs, so it is closed even if that call
                // throws.
                dialog.dismiss();
                // getClass() throws NullPointerException when the fragment reference is null, and
                // by then the dialog has already been dismissed.
                searchRewardedAdFragment.getClass();
                // findNavController searches up from the fragment for its NavHostFragment and
                // throws IllegalStateException if it finds none; navigateUp then goes to the
                // parent destination, and its boolean result is ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController(searchRewardedAdFragment).navigateUp();
                return;
            case 1:
                int i2 = SearchRewardedAdFragment.defaultValue;
                dialog.dismiss();
                searchRewardedAdFragment.getClass();
                androidx.navigation.fragment.NavHostFragment.findNavController(searchRewardedAdFragment).navigateUp();
                return;
            case 2:
                int i3 = SearchRewardedAdFragment.defaultValue;
                dialog.dismiss();
                searchRewardedAdFragment.getClass();
                androidx.navigation.fragment.NavHostFragment.findNavController(searchRewardedAdFragment).navigateUp();
                return;
            default:
                int i4 = SearchRewardedAdFragment.defaultValue;
                dialog.dismiss();
                searchRewardedAdFragment.getClass();
                androidx.navigation.fragment.NavHostFragment.findNavController(searchRewardedAdFragment).navigateUp();
                return;
        }
    }
}
