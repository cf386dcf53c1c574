package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchTextWatcher(
    val activity: MyMedicineActivity,
    val searchEditText: EditText,
    val resultListView: ListView,
    val emptyTextView: TextView
) : TextWatcher {
    var searchJob: Job? = null

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(wordToSearch: CharSequence, pos: Int, before: Int, count: Int) {
        // Cancel the previous search before starting a new one
        searchJob?.cancel()
        // Each search gets its own main-dispatcher scope that is not tied to the activity
        // lifecycle. Only the next keystroke cancels it, and cancellation takes effect at
        // onSearchTextChanged's suspension points.
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            onSearchTextChanged(
                activity,
                wordToSearch,
                searchEditText,
                resultListView,
                emptyTextView
            )
        }
    }
}
