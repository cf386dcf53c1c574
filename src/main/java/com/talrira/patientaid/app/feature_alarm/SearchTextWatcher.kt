/*
 * Runs a drug search each time the search box text changes, cancelling the previous search's
 * coroutine so that the newest text wins.
 */
package com.talrira.patientaid.app.feature_alarm

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchTextWatcher(
    private val activity: AddDrugList,
    private val editText: EditText,
    private val listView: ListView
) : TextWatcher {

    // Previous search, cancelled when the text changes again
    private var searchJob: Job? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        searchJob?.cancel(null)
        // Cancellation is cooperative, so an older search stops only if searchDrugs reaches a
        // suspension point after the cancel.
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            searchDrugs(s, activity, editText, listView)
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
