package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.app.Dialog
import android.content.Context

/**
 * Holds the loading dialog currently shown for the screen, so it can be dismissed and dropped.
 */
class LoadingDialog(val context: Context) {
    var dialog: Dialog? = null
}
