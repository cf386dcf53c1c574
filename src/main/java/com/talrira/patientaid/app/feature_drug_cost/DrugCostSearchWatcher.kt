/*
 * Runs fragment.handleBrandTextChange in a coroutine on the main dispatcher each time the brand
 * search text changes, passing the input, the result list and the title view the watcher was built
 * with.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts fragment.handleBrandTextChange on every text change. Only the most recent search is kept
 * running.
 */
class DrugCostSearchWatcher(
    private val fragment: MyDrugCostFragment,
    private val input: EditText,
    private val resultList: ListView,
    private val titleView: TextView
) : TextWatcher {

    /**
     * The job from the latest text change; it is null until the first change.
     */
    private var searchJob: Job? = null

    /**
     * This hook and beforeTextChanged do nothing; only onTextChanged starts work.
     */
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // cancel the previous search before starting a new one
        searchJob?.cancel(null)

        // Each change gets a new scope with no parent, so searchJob is the only handle that can
        // cancel the search.
        val scope = CoroutineScope(Dispatchers.Main)

        searchJob = scope.launch {
            // Dispatchers.Main posts the search to a later turn of the main loop, so a quick next
            // keystroke can cancel it before it runs. Once it is running, it stops only at a
            // suspension point.
            fragment.handleBrandTextChange(s, input, resultList, titleView)
        }
    }
}
