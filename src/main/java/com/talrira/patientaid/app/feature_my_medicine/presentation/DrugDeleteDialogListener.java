/*
 * Opens a delete confirmation on each click for the drug at the position captured by the
 * constructor. It inflates a dark or light layout to match the activity theme and wraps it in an
 * androidx AlertDialog. Cancel only dismisses the dialog. Delete hands a DrugDeleteTask for that
 * adapter and position to ProfileDialogClickListener.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import com.talrira.patientaid.R;

public final class DrugDeleteDialogListener implements View.OnClickListener {
    public final MyMedicineActivity activity;
    public final MyMedicineActivity.DrugListAdapter adapter;
    public final int position;

    public DrugDeleteDialogListener(MyMedicineActivity myMedicineActivity, MyMedicineActivity.DrugListAdapter drugListAdapter, int position) {
        this.activity = myMedicineActivity;
        this.adapter = drugListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder;
        View dialogView;
        Button cancelBtn, deleteBtn;
        MyMedicineActivity myMedicineActivity = this.activity;
        MyMedicineActivity.DrugListAdapter drugListAdapter = this.adapter;
        // A new task is built on every click from the position stored at construction, which is
        // not re-read from the adapter at click time.
        DrugDeleteTask drugDeleteTask = new DrugDeleteTask(myMedicineActivity, drugListAdapter, this.position);
        Dialog dialog;
        if (activity.isDarkTheme()) {
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_drug, null);
        } else {
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_drug_light, null);
        }

        builder = new androidx.appcompat.app.AlertDialog.Builder(activity);

// set the custom layout
        builder.setView(dialogView);
        // The window exists only after create, so the background can be changed only from this
        // point on.
        dialog = builder.create();

        Window window = dialog.getWindow();
        if (window != null) {

            // A transparent window background leaves only the inflated layout visible, without the
            // dialog's default frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Both layouts must hold btnCancel and btnDelete. A missing id makes findViewById return
        // null, and setOnClickListener below then throws.
        cancelBtn = (Button) dialogView.findViewById(R.id.btnCancel);
        deleteBtn = (Button) dialogView.findViewById(R.id.btnDelete);


        // Kind 4 makes DismissClickListener take its androidx.appcompat.app.AlertDialog branch.
        cancelBtn.setOnClickListener(new DismissClickListener(dialog, 4));
        // Kind 2 makes ProfileDialogClickListener dismiss the dialog, then run the delete task.
        deleteBtn.setOnClickListener(new ProfileDialogClickListener(2, dialog, drugDeleteTask));

        dialog.show();
    }
}
