package com.talrira.patientaid.app.feature_blood_bank

import android.database.DatabaseUtils
import androidx.appcompat.widget.M0_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BloodBankQueryListener(private val bloodBankSearch: BloodBankSearch) : M0_2 {
    override fun b(newText: String?) {
        // Null input throws here. Any apostrophe is removed: "a'b" escapes to "'a''b'" and then
        // becomes "ab". Input with no apostrophe passes through unchanged.
        val sanitizedQuery = if (newText!!.contains("'"))
            DatabaseUtils.sqlEscapeString(newText).replace("'", "")
        else newText

        bloodBankSearch.query = sanitizedQuery
        bloodBankSearch.lifecycleScope.launch {
            bloodBankSearch.onQueryTextChange()
        }
    }

    /**
     * Same quote stripping as b; only the search callback differs.
     */
    override fun c(query: String?) {
        val sanitizedQuery = if (query!!.contains("'"))
            DatabaseUtils.sqlEscapeString(query).replace("'", "")
        else query

        bloodBankSearch.query = sanitizedQuery
        bloodBankSearch.lifecycleScope.launch {
            bloodBankSearch.onQueryTextSubmit()
        }
    }
}
