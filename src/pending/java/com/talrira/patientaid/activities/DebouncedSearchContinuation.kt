/*
 * Suspends 300 ms, then stores the typed text on the activity and, if it is non-empty, launches
 * the drug search in a scope created on the IO dispatcher. If this coroutine is cancelled during
 * the wait, nothing is stored or searched.
 */
package com.talrira.patientaid.activities

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import b0.AdCache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun debouncedSearchContinuation(
    activity: MyDrugCost,
    s: CharSequence,
    searchEditText: EditText,
    m_listView: ListView,
    empty_txt: TextView
) {
    delay(300L)
    activity.searchText = s.toString()
    // Empty text returns here, so the list keeps its previous results.
    if (activity.searchText == null || activity.searchText.equals("", ignoreCase = true)) return
    searchEditText.setTypeface(activity.tf)
    val scope = AdCache.createScope(Dispatchers.IO)
    scope.launch {
        searchDrugsContinuation(activity, m_listView, empty_txt)
    }
}
