/*
 * Reacts to edits in the company search box of SearchCompanyFragment and saves the text as
 * searchQuery. Non-empty text goes to the fragment's filterCompanies. Empty text restores an
 * adapter over the full companies list. Failures are logged under the "Company" tag and printed
 * instead of thrown.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import app.drugs.adapters.CompanyListAdapter
import android.text.Editable
import android.text.TextWatcher
import logging.AppLog

class CompanySearchTextWatcher(
    private val fragment: SearchCompanyFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            fragment.searchQuery = s.toString()
            if (fragment.searchQuery!!.isNotEmpty()) {
                fragment.filterCompanies(fragment.searchQuery!!)
            } else {
                fragment.companyAdapter = CompanyListAdapter(
                    fragment.requireContext(),
                    fragment.companies, fragment
                )
                fragment.binding!!.listView.adapter = fragment.companyAdapter
                // The not-found view is updated from filteredCompanies, which this branch does not
                // reset.
                fragment.updateNotFoundView(fragment.filteredCompanies)
            }
        } catch (e: Exception) {
            AppLog.tag("Company")
            AppLog.debug("Error searching companies", arrayOf<Any>(), e)
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
