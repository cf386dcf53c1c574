package com.talrira.patientaid.app.feature_pharmacy

import android.database.DatabaseUtils
import androidx.appcompat.widget.M0_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PharmacySearchQueryListener(private val pharmacySearch: PharmacySearch) : M0_2 {

    // Query text changed
    override fun b(newText: String?) {

        // sqlEscapeString quotes the text and doubles inner quotes, then all quotes are stripped,
        // so "o'neil" becomes "oneil". Null text throws on !!.
        pharmacySearch.query = if (newText!!.contains("'")) {
            val search = DatabaseUtils.sqlEscapeString(newText)
            search.replace("'", "")
        } else newText
        pharmacySearch.lifecycleScope.launch {
            pharmacySearch.onQueryTextChangeSearch()
        }

    }

    // Query text submitted
    override fun c(query: String?) {
        // Same apostrophe removal as for changed text.
        pharmacySearch.query = if (query!!.contains("'")) {

            val search = DatabaseUtils.sqlEscapeString(query)
            search.replace("'", "")
        } else query
        pharmacySearch.lifecycleScope.launch {
            pharmacySearch.onQueryTextSubmitSearch()
        }

    }

}
