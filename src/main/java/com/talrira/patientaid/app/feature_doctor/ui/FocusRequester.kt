package com.talrira.patientaid.app.feature_doctor.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Posted on a filter dialog's search field: focuses it and opens the keyboard for it. [kind] tells
 * which dialog posted it (specialty, district, area, chamber); every kind does the same.
 */
class FocusRequester(
    private val editText: EditText,
    private val activity: DoctorSearchActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        editText.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
