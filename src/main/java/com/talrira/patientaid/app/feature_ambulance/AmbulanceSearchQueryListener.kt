/*
 * Passes SearchView edits and submits to AmbulanceSearch. The text, with single quotes removed,
 * goes into query, and the matching search then runs in the activity's lifecycleScope, which
 * cancels it when the activity is destroyed.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.database.DatabaseUtils
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AmbulanceSearchQueryListener(private val searchActivity: AmbulanceSearch) :
    SearchView.OnQueryTextListener {
    override fun onQueryTextChange(queryURL: String?): Boolean {
        var queryURL = queryURL!!
        // strip single quotes so the query can be used in SQL
        if (queryURL.contains("\'")) queryURL = DatabaseUtils.sqlEscapeString(queryURL).replace("\'", "")
        searchActivity.query = queryURL

        searchActivity.lifecycleScope.launch {
            searchActivity.searchOnQueryChange()
        }
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    override fun onQueryTextSubmit(queryURL: String?): Boolean {
        var queryURL = queryURL!!
        // sqlEscapeString wraps the text in quotes and doubles any inner ones, and all quotes are
        // then removed, so St Mary's becomes St Marys.
        if (queryURL.contains("\'")) queryURL = DatabaseUtils.sqlEscapeString(queryURL).replace("\'", "")
        searchActivity.query = queryURL

        searchActivity.lifecycleScope.launch {
            searchActivity.searchOnQuerySubmit()
        }
        return false
    }
}
