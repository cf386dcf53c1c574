/*
 * Updates the AmbulanceSearch screen from each emitted Resource. LOADING shows only the progress
 * bar. SUCCESS with items shows the list and submits it to the adapter's differ, while an empty
 * SUCCESS or an ERROR shows the failure text and the no-result image. Each branch sets all four
 * views, so nothing from the previous state stays visible. The failure text is the empty-search
 * message chosen by searchActivity.isOnline, or result.error for ERROR.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.view.View
import androidx.lifecycle.Observer
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.AmbulanceEvent
import com.talrira.patientaid.activities.utils.Resource
import com.talrira.patientaid.activities.utils.Status

class AmbulanceSearchStateObserver(private val searchActivity: AmbulanceSearch) : Observer<Any> {

    override fun onChanged(data: Any) {
        // Every emission is expected to be a Resource, and the cast throws otherwise.
        val result = data as Resource
        data.let {
            when (result.status) {
                Status.SUCCESS -> {
                    // The data is read as a list of AmbulanceEvent: a list holding one event takes
                    // the first branch, and an empty list takes the second.
                    val resultList = result.data as ArrayList<*>?
                    if (resultList?.size!! > 0) {
                        searchActivity.binding.progressBar.visibility = View.GONE
                        searchActivity.binding.rvSearchItems.visibility = View.VISIBLE
                        searchActivity.binding.tvResultFailure.visibility = View.GONE
                        searchActivity.binding.ivNoResult.visibility = View.GONE
                        searchActivity.adapter.differ.submitList(resultList as MutableList<AmbulanceEvent>?)
                    } else {
                        searchActivity.binding.progressBar.visibility = View.GONE
                        searchActivity.binding.rvSearchItems.visibility = View.GONE
                        searchActivity.binding.tvResultFailure.visibility = View.VISIBLE
                        searchActivity.binding.ivNoResult.visibility = View.VISIBLE
                        // An empty result reads as no matches when online and shows the offline
                        // message otherwise.
                        if (searchActivity.isOnline) {
                            searchActivity.binding.tvResultFailure.text =
                                searchActivity.getString(R.string.no_search_results)
                        } else {
                            searchActivity.binding.tvResultFailure.text =
                                searchActivity.getString(R.string.no_search_results_offline)
                        }

                    }
                }
                Status.ERROR -> {
                    searchActivity.binding.progressBar.visibility = View.GONE
                    searchActivity.binding.rvSearchItems.visibility = View.GONE
                    searchActivity.binding.tvResultFailure.visibility = View.VISIBLE
                    searchActivity.binding.ivNoResult.visibility = View.VISIBLE

                    searchActivity.binding.tvResultFailure.text = result.error
                }
                Status.LOADING -> {
                    searchActivity.binding.progressBar.visibility = View.VISIBLE
                    searchActivity.binding.rvSearchItems.visibility = View.GONE
                    searchActivity.binding.tvResultFailure.visibility = View.GONE
                    searchActivity.binding.ivNoResult.visibility = View.GONE
                }
            }
        }
    }
}
