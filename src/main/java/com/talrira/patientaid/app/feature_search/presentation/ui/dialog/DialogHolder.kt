/*
 * Lets listeners built before a dialog exists dismiss it later.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.app.Activity
import android.app.Dialog

class DialogHolder(val activity: Activity) {
    var dialog: Dialog? = null

}
