/*
 * Focuses the note field and then asks the input method service to show the soft keyboard for it.
 * As a Runnable, it can be posted to run once the view is ready.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowKeyboardRunnable(
    private val noteField: EditText,
    private val activity: MyMedicineActivity
) : Runnable {
    override fun run() {
        noteField.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(
                noteField,
                InputMethodManager.SHOW_IMPLICIT
            )
    }
}
