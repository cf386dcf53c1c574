/*
 * Keeps a character counter beside a login field in step with its text: on each change it writes
 * the field's current length over a fixed 10 into the fragment's password counter when kind is 0,
 * or into the phone counter for any other kind.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.text.Editable
import android.text.TextWatcher

class LoginCounterWatcher(
    private val loginFragment: LoginFragment,
    private val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                //password
                val passwordLength = s?.length ?: 0
                loginFragment.binding.passwordCounter.text =
                    "$passwordLength/10"
            }

            else -> {
                // phone
                val phoneLength = s?.length ?: 0
                loginFragment.binding.phoneCounter.text =
                    "$phoneLength/10"
            }
        }

    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {

            }

            1 -> {

            }
        }

    }


    private fun logChange(start: Int, before: Int, count: Int, s: CharSequence) {
    }

    private fun logBeforeEdit(editable: Editable) {
    }

    private fun logAfterEdit(editable: Editable) {
    }

    private fun logChangeDetail(start: Int, before: Int, count: Int, s: CharSequence) {
    }
}
