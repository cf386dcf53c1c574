package com.talrira.patientaid.app.ui

import android.content.Context
import android.widget.Toast

/**
 * The app's short user messages. type is 1 for success and 3 for an error; duration is
 * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
object AppToast {
    fun make(context: Context, message: String, duration: Int, type: Int, showIcon: Boolean): Toast =
        Toast.makeText(context, message, if (duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
}
