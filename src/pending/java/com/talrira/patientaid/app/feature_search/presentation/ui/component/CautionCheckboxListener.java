/*
 * Handles a caution checkbox toggle. It stores the inverse of the checked state through the
 * manager's prefManager. It then builds a task carrying the manager, this row's position and the
 * new state, and passes it to D_2.t with the manager's scope.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component;

import android.widget.CompoundButton;

import kotlinx.coroutines.D_2;

public final class CautionCheckboxListener implements CompoundButton.OnCheckedChangeListener {
    public final CautionAlertManager manager;
    public final int position;

    public CautionCheckboxListener(CautionAlertManager cautionAlertManager, int i) {
        this.manager = cautionAlertManager;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CautionAlertManager cautionAlertManager = this.manager;
        // The preference is written here, before the task is built and passed on.
        cautionAlertManager.prefManager.setCautionAlert(!z);
        CautionAlertManager$manageCheckbox$1$1$1$1$1 checkboxTask = new CautionAlertManager$manageCheckbox$1$1$1$1$1(cautionAlertManager, this.position, z, null);
        D_2.t(cautionAlertManager.scope, null, null, checkboxTask, 3);
    }
}
