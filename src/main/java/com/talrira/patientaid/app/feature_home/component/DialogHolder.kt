/*
 * Pairs a Context with a nullable Dialog field that Java code reads directly.
 */
package com.talrira.patientaid.app.feature_home.component

import android.app.Dialog
import android.content.Context

// --- Dialog Management ---
internal class DialogHolder(val context: Context) {
    @JvmField var dialog: Dialog? = null
}
