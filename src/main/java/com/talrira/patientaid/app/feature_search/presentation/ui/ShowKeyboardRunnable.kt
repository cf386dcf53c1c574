/*
 * Requests the soft keyboard for the drug search field when run, typically after being posted to
 * run later. Any failure, such as a fragment that is no longer attached or a null binding, is
 * caught and only logged.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.inputmethod.InputMethodManager
import logging.AppLog

class ShowKeyboardRunnable(
    val fragment: SearchDrugFragment,
) : Runnable {
    override fun run() {
        val TAG = "Keyboard"
        try {
            val imm = fragment.requireContext().getSystemService(InputMethodManager::class.java)
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT. A null binding here throws inside the
            // try and ends up in the log.
            imm?.showSoftInput(fragment.binding!!.etSearch, 1)
        } catch (ex: Exception) {
            AppLog.tag(TAG)
            AppLog.debug("Failed to show keyboard: ${ex.message}")
        }
    }
}
