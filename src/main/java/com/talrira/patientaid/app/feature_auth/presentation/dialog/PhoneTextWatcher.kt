/*
 * Reuses DialogLoginPopup.updatePasswordCounter for the phone field and points it at phoneCounter
 * after each edit; the popup's binding must exist when the text changes.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog

import android.text.Editable
import android.text.TextWatcher

class PhoneTextWatcher(private val popup: DialogLoginPopup) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        DialogLoginPopup.updatePasswordCounter(popup, s, popup.binding!!.phoneCounter)

    }

}
