/*
 * Keeps the pharmacy search activity's query in step with a SearchView. It starts a search in the
 * activity's lifecycle scope on each text change and on each submit.
 */
package com.talrira.patientaid.app.feature_pharmacy

import android.database.DatabaseUtils
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PharmacySearchQueryListener(private val pharmacySearch: PharmacySearch) : SearchView.OnQueryTextListener {

    // Query text changed
    override fun onQueryTextChange(newText: String?): Boolean {

        // Apostrophes are escaped and then every quote is stripped, which removes them: St. John's
        // becomes 'St. John''s', then St. Johns. Null text throws here.
        pharmacySearch.query = if (newText!!.contains("'")) {
            val search = DatabaseUtils.sqlEscapeString(newText)
            search.replace("'", "")
        } else newText
        pharmacySearch.lifecycleScope.launch {
            pharmacySearch.searchAfterQueryChange()
        }
        // Returning false keeps the SearchView's default handling.
        return false

    }

    // Query text submitted
    override fun onQueryTextSubmit(query: String?): Boolean {
        pharmacySearch.query = if (query!!.contains("'")) {

            val search = DatabaseUtils.sqlEscapeString(query)
            search.replace("'", "")
        } else query
        pharmacySearch.lifecycleScope.launch {
            pharmacySearch.searchAfterQuerySubmit()
        }
        return false

    }

}
