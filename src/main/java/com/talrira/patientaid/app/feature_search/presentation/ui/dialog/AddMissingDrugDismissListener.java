/*
 * When the add-missing-drug dialog is dismissed, empties its five input fields and then drops the
 * dialog's bottom sheet and binding references.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog;

import android.content.DialogInterface;

import com.talrira.patientaid.databinding.DialogAddMissingDrugBinding;

public final class AddMissingDrugDismissListener implements DialogInterface.OnDismissListener {
    public final AddMissingDrugDialog dialog;

    public AddMissingDrugDismissListener(AddMissingDrugDialog addMissingDrugDialog) {
        this.dialog = addMissingDrugDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AddMissingDrugDialog addMissingDrugDialog = this.dialog;
        DialogAddMissingDrugBinding dialogAddMissingDrugBinding = addMissingDrugDialog.getBinding();
        // The fields are cleared only while a binding is present; with a null binding, control
        // goes straight to the reset of both references below.
        if (dialogAddMissingDrugBinding != null) {
            dialogAddMissingDrugBinding.etBrandName.setText("");
            dialogAddMissingDrugBinding.etGenericName.setText("");
            dialogAddMissingDrugBinding.etForm.setText("");
            dialogAddMissingDrugBinding.etStrength.setText("");
            dialogAddMissingDrugBinding.etCompany.setText("");
        }
        // These run after the clearing because the text fields are reached through the binding
        // that this step releases.
        addMissingDrugDialog.setBottomSheet(null);
        addMissingDrugDialog.setBinding(null);
    }
}
