/*
 * Dismisses a dialog when a view is clicked, and reads that dialog through a shared reference so
 * the listener can be attached to a view before the dialog exists. Callers create the reference,
 * pass it in with a kind, then store the built dialog in it before showing it. The kind only
 * selects a when branch.
 */
package com.talrira.patientaid.activities.utils

import android.app.Dialog
import android.view.View

/**
 * Shared click listener for dialogs with a single button.
 * Every [kind] dismisses [dialogRef.element].
 */
class DialogDismissListener(
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<Dialog>,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Kinds 0 through 13 label the calling site; none of them changes what onClick does.
     */
    companion object {
        // kind values passed at the construction sites
        const val KIND_OK_DISMISS = 0
        const val KIND_REPORT_ERROR = 1
        const val KIND_REPORT_QUESTION_ERROR = 2
        const val KIND_REPORT_CHAT_SUCCESS = 3
        const val KIND_REPORT_CHAT_ERROR = 4
        const val KIND_REPORT_RESULT_SUCCESS = 5
        const val KIND_GO_BACK_DIAGNOSIS = 6
        const val KIND_GO_BACK_UPGRADE = 7
        const val KIND_TRY_AGAIN_DIAGNOSIS = 8
        const val KIND_TRY_AGAIN_UPGRADE = 9
        const val KIND_REPORT_RESULT_ERROR = 10
        const val KIND_REPORT_NO_CHAT_SUCCESS = 11
        const val KIND_REPORT_NO_CHAT_ERROR = 12
        const val KIND_SEND_REPORT_SUCCESS = 13
    }

    /**
     * Reads dialogRef.element at click time, so the element must be assigned by then; if it is
     * still null, the !! throws.
     */
    override fun onClick(v: View) {
        when (kind) {
            // just dismiss
            KIND_OK_DISMISS, KIND_REPORT_ERROR, KIND_REPORT_QUESTION_ERROR, KIND_REPORT_CHAT_SUCCESS,
            KIND_REPORT_CHAT_ERROR, KIND_REPORT_RESULT_SUCCESS, KIND_REPORT_RESULT_ERROR,
            KIND_REPORT_NO_CHAT_SUCCESS, KIND_REPORT_NO_CHAT_ERROR, KIND_SEND_REPORT_SUCCESS ->
                dialogRef.element!!.dismiss()

            KIND_GO_BACK_DIAGNOSIS, KIND_GO_BACK_UPGRADE -> {
                dialogRef.element!!.dismiss()
            }

            KIND_TRY_AGAIN_DIAGNOSIS, KIND_TRY_AGAIN_UPGRADE -> {
                dialogRef.element!!.dismiss()
            }

            else -> dialogRef.element!!.dismiss()
        }
    }
}
