/*
 * After each edit, passes the new text to DialogLoginPopup.updatePasswordCounter for the password
 * counter view; the other two callbacks do nothing.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher(
    private val popup: DialogLoginPopup // Reference to parent dialog
) :  TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        DialogLoginPopup.updatePasswordCounter(popup, s, popup.binding!!.passwordCounter)

    }
}
