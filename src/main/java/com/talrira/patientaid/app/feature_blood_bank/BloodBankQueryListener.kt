/*
 * Listens to the search box and reruns the blood bank search on every change and on submit. Each
 * query has its single quotes removed, is stored in bloodBankSearch.query, and then setUpObservers
 * runs in the screen's lifecycleScope.
 */
package com.talrira.patientaid.app.feature_blood_bank

import android.database.DatabaseUtils
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BloodBankQueryListener(private val bloodBankSearch: BloodBankSearch) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query throws here. sqlEscapeString wraps the text in quotes and doubles the
        // quotes inside, and the replace then strips every quote. For example, St. John's becomes
        // 'St. John''s' and then St. Johns.
        val sanitizedQuery = if (newText!!.contains("'"))
            DatabaseUtils.sqlEscapeString(newText).replace("'", "")
        else newText

        bloodBankSearch.query = sanitizedQuery
        bloodBankSearch.lifecycleScope.launch {
            bloodBankSearch.setUpObservers(bloodBankSearch.query)
        }
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    /**
     * Same quote stripping and search as onQueryTextChange.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        val sanitizedQuery = if (query!!.contains("'"))
            DatabaseUtils.sqlEscapeString(query).replace("'", "")
        else query

        bloodBankSearch.query = sanitizedQuery
        bloodBankSearch.lifecycleScope.launch {
            bloodBankSearch.setUpObservers(bloodBankSearch.query)
        }
        return false
    }
}
