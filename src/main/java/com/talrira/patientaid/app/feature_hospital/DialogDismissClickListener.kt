/*
 * Dismisses a dialog held in a shared reference when a view is clicked.
 */
package com.talrira.patientaid.app.feature_hospital

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class DialogDismissClickListener(
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * The dialog is read from the reference at click time, so it may be assigned after this
     * listener is built. Both kinds dismiss it, and the cast throws if the element is null or not
     * a Dialog.
     */
    override fun onClick(v: View?) {
        when (kind) {
            KIND_NEARBY_SORT -> {
                val dialog = dialogRef.element as Dialog
                dialog.dismiss()
            }
            else -> {
                val dialog = dialogRef.element as Dialog
                dialog.dismiss()
            }
        }
    }

    companion object {
        const val KIND_NEARBY_SORT = 0
    }
}
