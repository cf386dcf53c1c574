/*
 * Click handler that does nothing: for every kind value, both switch branches return at once
 * without touching the view.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.view.View;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final int $kind;

    public SnackbarDismissListener(int kind) {
        this.$kind = kind;
    }

    private final void onSnackbarClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                return;
            }
            default:
                return;
        }
    }
}
