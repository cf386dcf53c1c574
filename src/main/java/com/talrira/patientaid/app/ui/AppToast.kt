package com.talrira.patientaid.app.ui

import android.content.Context
import android.widget.Toast

/**
 * The app's short user messages. type is 1 for success and 3 for an error; duration 0 is short
 * and 1 is long.
 */
object AppToast {
    fun make(context: Context, message: String, duration: Int, type: Int, showIcon: Boolean): Toast =
        Toast.makeText(context, message, if (duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
}
