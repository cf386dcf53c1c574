/*
 * Holds a Context and a Bangla on/off flag together, with no behaviour.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.content.Context

class ReportDialogConfig(
    val context: Context,
    val banglaEnabled: Boolean,
) {
}
