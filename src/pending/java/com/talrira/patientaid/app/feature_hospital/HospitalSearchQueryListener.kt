package com.talrira.patientaid.app.feature_hospital

import androidx.appcompat.widget.M0_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HospitalSearchQueryListener(
    private val search: HospitalSearch,
) : M0_2 {
    /**
     * Throws if newText is null. sqlEscapeString wraps the text in quotes and doubles inner
     * quotes, then every quote is removed: O'Brien -> 'O''Brien' -> OBrien.
     */
    override fun b(newText: String?) {
            var query = newText
            query = if (query!!.contains("'")) {
                android.database.DatabaseUtils.sqlEscapeString(query).replace("'", "")
            } else query

            search.query = query
            search.lifecycleScope.launch {
                search.searchForQueryChange()
            }
    }

    /**
     * Same cleaning as b, but runs searchForQuerySubmit.
     */
    override fun c(searchQuery: String?) {
            var query = searchQuery
            query = if (query!!.contains("'")) {
                android.database.DatabaseUtils.sqlEscapeString(query).replace("'", "")
            } else query
            search.query = query
            search.lifecycleScope.launch {
            search.searchForQuerySubmit()
            }
    }
}
