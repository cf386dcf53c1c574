/*
 * Filters the drug list of a SearchCompanyByDrugFragment while the user types, building a new
 * DrugListAdapter on every text change. All state lives on the fragment: companies is the source
 * list, initialQuery the current text, resultList the matches, and updateEmptyState is told which
 * list is now shown. beforeTextChanged and afterTextChanged do nothing.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import app.drugs.adapters.DrugListAdapter
import android.text.Editable
import android.text.TextWatcher

internal class CompanyDrugSearchWatcher(
    private val fragment: SearchCompanyByDrugFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {

        try {
            val key = sequence.toString()

            // The text is stored on the fragment before filtering, and the loop below reads it
            // back from there.
            fragment.initialQuery = key
            // An empty key shows the full companies list again instead of an empty filter result.
            if (key.equals("", ignoreCase = true)) {
                fragment.adapter = DrugListAdapter(
                    fragment.requireContext(), fragment.companies!!, fragment
                )
                fragment.updateEmptyState(fragment.companies)
                fragment.binding!!.listView.adapter = fragment.adapter
            } else {
                fragment.resultList = ArrayList()
                for (i in 0 until fragment.companies!!.size) {
                    val brandName = fragment.companies!![i].brand_name
                    // A case-insensitive prefix match: the query "nap" matches a brand name
                    // "Napa…". A brand name shorter than the query does not match.
                    if (brandName!!.regionMatches(0, fragment.initialQuery!!, 0, fragment.initialQuery!!.length, true)) {
                        fragment.resultList!!.add(
                            fragment.companies!![i]
                        )
                    }
                }

                fragment.adapter =
                    DrugListAdapter(fragment.requireContext(), fragment.resultList!!, fragment)
                fragment.updateEmptyState(fragment.resultList)
                fragment.binding!!.listView.adapter = fragment.adapter
            }
        } catch (e: Exception) {
            // Any exception, such as a null list, brand name or binding, stops this update. The
            // list view then keeps the adapter it had before.
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
