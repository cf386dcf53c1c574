/*
 * Filters the drug list of SearchCompanyByDrugFragment as the user types. Each change stores the
 * query on the fragment and rebuilds the DrugListAdapter shown in the list view. A non-empty query
 * keeps only the companies entries whose brand_name starts with it, ignoring case. An empty query
 * shows the full companies list again. Any Exception raised while filtering is caught and printed
 * rather than propagated.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import app.drugs.adapters.DrugListAdapter
import android.text.Editable
import android.text.TextWatcher

class CompanyByDrugSearchTextWatcher(
    private val fragment: SearchCompanyByDrugFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No implementation needed
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            fragment.initialQuery = s.toString()
            // Only the exact empty string takes the reset branch; a query of spaces is filtered
            // like any other text.
            if (!fragment.initialQuery.equals("", ignoreCase = true)) {
                fragment.resultList = ArrayList()

                // A fresh resultList is built on each keystroke, so no results carry over from the
                // previous query. For example, query "ab" keeps brand "Abcd" but not "Xabc",
                // because both comparisons start at index 0. A brand shorter than the query never
                // matches.
                for (i in fragment.companies!!.indices) {
                    val item = fragment.companies!![i]
                    // Prefix match on the brand name over the whole query
                    if (item.brand_name!!.regionMatches(
                            0,
                            fragment.initialQuery!!,
                            0,
                            fragment.initialQuery!!.length,
                            ignoreCase = true
                        )
                    ) {
                        fragment.resultList!!.add(item)
                    }
                }

                // The adapter is kept on the fragment as well as set on the list view, so the
                // fragment holds the adapter that is on screen.
                fragment.adapter = requireNotNull(fragment.resultList?.let {
                    DrugListAdapter(fragment.requireContext(), it, fragment)
                })
                fragment.binding!!.listView.adapter = fragment.adapter
            } else {
                fragment.adapter =
                    DrugListAdapter(
                        fragment.requireContext(),
                        fragment.companies!!,
                        fragment
                    )
                fragment.binding!!.listView.adapter = fragment.adapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable) {
        // No implementation needed
    }
}
