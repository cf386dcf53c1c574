/*
 * Feeds SearchView text into HospitalSearch. Each change or submit stores a cleaned query and
 * launches the matching search in the screen's lifecycle scope.
 */
package com.talrira.patientaid.app.feature_hospital

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HospitalSearchQueryListener(
    private val search: HospitalSearch,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
            var query = newText
            // A null text throws. sqlEscapeString wraps the text in quotes and doubles inner
            // apostrophes, then every apostrophe is removed, so "John's" becomes "Johns".
            query = if (query!!.contains("'")) {
                android.database.DatabaseUtils.sqlEscapeString(query).replace("'", "")
            } else query

            search.query = query
            search.lifecycleScope.launch {
                search.searchQueryTextChange()
            }
            // Returning false leaves the SearchView's default handling in place.
            return false
    }

    /**
     * Same cleaning as onQueryTextChange, but runs searchQueryTextSubmit.
     */
    override fun onQueryTextSubmit(searchQuery: String?): Boolean {
            var query = searchQuery
            query = if (query!!.contains("'")) {
                android.database.DatabaseUtils.sqlEscapeString(query).replace("'", "")
            } else query
            search.query = query
            search.lifecycleScope.launch {
            search.searchQueryTextSubmit()
            }
            return false
    }
}
