/*
 * Click listener that dismisses the given dialog first, then calls openMainActivity on the given
 * DrugDetails.
 */
package com.talrira.patientaid.activities.details

import android.app.Dialog
import android.view.View

class CloseDialogListener(
    private val dialog: Dialog,
    private val details: DrugDetails
): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        details.openMainActivity()
    }
}
