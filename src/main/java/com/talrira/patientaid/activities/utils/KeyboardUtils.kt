/*
 * Toggles the soft keyboard through InputMethodManager with the SHOW_IMPLICIT flag, showing it
 * when hidden and hiding it when shown. Any exception is printed and swallowed.
 */
package com.talrira.patientaid.activities.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {

    companion object {
        fun toggleKeyboard(context: Context) {
            try {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
