package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.View

/**
 * Shows the view.
 */
fun View.visible() {
    visibility = View.VISIBLE
}
