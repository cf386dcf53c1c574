/*
 * On any click, it dismisses the held dialog and then asks the held DrugDetails to open its main
 * activity.
 */
package com.talrira.patientaid.activities.details

import android.app.Dialog
import android.view.View

class DismissDialogListener(
    private val dialog: Dialog,
    private val details: DrugDetails
): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        details.openMainActivity()
    }
}
