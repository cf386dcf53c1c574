/*
 * Dismisses the dialog held in a shared Ref when clicked; case 0 throws if the Ref is still empty,
 * and any other case skips a null dialog.
 */
package com.talrira.patientaid.app.feature_pharmacy

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

class DialogDismissListener(val ref: Ref.ObjectRef<*>, val caseIndex : Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(caseIndex) {
            0 -> {
                (ref.element as Dialog?)!!.dismiss()
            }

            else -> {
                (ref.element as Dialog?)?.dismiss()
            }
        }
    }
}
