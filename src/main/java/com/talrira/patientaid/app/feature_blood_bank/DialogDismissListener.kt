/*
 * Dismisses the dialog held in a Ref.ObjectRef when a view is clicked. Both branches run the same
 * code.
 */
package com.talrira.patientaid.app.feature_blood_bank

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    private val dialogRef: Ref.ObjectRef<*>,
    private val mode: Int, // every mode dismisses the dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (dialogRef.element as Dialog?)?.dismiss()
            }

            else -> {
                (dialogRef.element as Dialog?)?.dismiss()
            }
        }
    }
}
