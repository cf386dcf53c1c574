/*
 * Switches SearchDrugFragment between brand and non-brand search when a tab is selected. The mode
 * comes from the tab's text. The handler then updates the fragment's flag and the view model's
 * mutableIsEnabled, reruns the current query if one exists, and calls trackSearchEvent with the
 * tab text in the fragment's lifecycle scope.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SearchDrugTabSelectedListener(private val fragment: SearchDrugFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // no-op
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Blank tab text ends the handler with no state change.
        val tabText = tab?.text.toString().takeIf { it.isNotBlank() } ?: return

        // The text must equal one of two labels exactly, trailing spaces included, ignoring case.
        // Any other text counts as non-brand.
        val isBrandSelected = tabText.equals("Brand    ", ignoreCase = true) ||
                tabText.equals("\u09ac\u09cd\u09b0\u09cd\u09af\u09be\u09a8\u09cd\u09a1         ", ignoreCase = true)

        // Selecting the mode that is already active returns early, so no search and no tracking
        // call runs.
        if (isBrandSelected == fragment.isBrandMode) return

        with(fragment) {
            isBrandMode = isBrandSelected
            searchViewModel.mutableIsEnabled.value = isBrandMode
            // The stored query is trimmed, but updateSearchIcon gets the raw text.
            searchQuery = binding!!.etSearch.text.toString().trim()
            updateSearchIcon(binding!!.etSearch.text.toString())

            // With a query present, the search reruns in the new mode. With none, only the
            // no-result text is switched.
            if (!searchQuery.isNullOrEmpty()) {

                searchViewModel.searchDrugsByQuery(
                    query = searchQuery ?: "",
                    isBrand = isBrandMode
                )

            } else {
                fragment.updateNoResultText(isBrandMode)
            }

            lifecycleScope.launch {
                trackSearchEvent(tabText)
            }

        }
    }
}
