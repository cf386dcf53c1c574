/*
 * Switches the search screen's views to match each emitted Resource state. Every branch sets all
 * four views (progress bar, results list, failure text and no-result image), so nothing from the
 * previous state shows through. Only a non-empty success hands the list to the adapter's differ.
 */
package com.talrira.patientaid.app.feature_hospital

import android.view.View
import androidx.lifecycle.Observer
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.HospitalEvent
import com.talrira.patientaid.activities.utils.Resource
import com.talrira.patientaid.activities.utils.Status

class HospitalSearchStateObserver(
    private val search: HospitalSearch,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Throws unless every value is a Resource. On SUCCESS its data must also be a non-null
        // ArrayList.
        val resource = value as Resource
        when (resource.status) {
            Status.SUCCESS -> {
                // An empty success shows a message instead of the list. The old list stays in the
                // differ but is hidden.
                if ((resource.data as ArrayList<HospitalEvent>).isNotEmpty()) {
                    search.binding.progressBar.visibility = View.GONE
                    search.binding.rvSearchItems.visibility = View.VISIBLE
                    search.binding.tvResultFailure.visibility = View.GONE
                    search.binding.ivNoResult.visibility = View.GONE
                    search.searchAdapter.differ.submitList(resource.data as List<HospitalEvent>, null)
                } else {
                    search.binding.progressBar.visibility = View.GONE
                    search.binding.rvSearchItems.visibility = View.GONE
                    search.binding.tvResultFailure.visibility = View.VISIBLE
                    search.binding.ivNoResult.visibility = View.VISIBLE
                    search.binding.tvResultFailure.text = run {
                        var toggleSearchMessage = R.string.search_no_results_title
                        // isToggled picks the message: when set, the text says the entered
                        // hospital does not exist; otherwise it shows the general no-results
                        // title.
                        if (search.isToggled) {
                            toggleSearchMessage = R.string.entered_hospital_not_exists_title
                        }
                        search.getString(toggleSearchMessage)
                    }
                }
            }

            // The failure text comes straight from the resource's error.
            Status.ERROR -> {
                search.binding.progressBar.visibility = View.GONE
                search.binding.rvSearchItems.visibility = View.GONE
                search.binding.tvResultFailure.visibility = View.VISIBLE
                search.binding.ivNoResult.visibility = View.VISIBLE
                search.binding.tvResultFailure.text = resource.error
            }

            // Loading hides results and messages and shows only the progress bar.
            Status.LOADING -> {
                search.binding.progressBar.visibility = View.VISIBLE
                search.binding.rvSearchItems.visibility = View.GONE
                search.binding.tvResultFailure.visibility = View.GONE
                search.binding.ivNoResult.visibility = View.GONE
            }
        }
    }
}
