/*
 * Keeps the search screen's views in step with a Resource stream. LOADING shows only the progress
 * bar. A SUCCESS with items fills the adapter, while an empty SUCCESS or an ERROR hides the list
 * and shows the failure text and image. Each branch sets all four views, so the result does not
 * depend on the previous state.
 */
package com.talrira.patientaid.app.feature_blood_bank

import android.view.View
import androidx.lifecycle.Observer
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BloodbankEvent
import com.talrira.patientaid.activities.utils.Resource
import com.talrira.patientaid.activities.utils.Status

class BloodBankStateObserver(
    private val bloodBankSearch: com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch,
) : Observer<Resource> {

    override fun onChanged(value: Resource) {
        when (value.status) {
            Status.SUCCESS -> {
                // The data must be non-null, or the !! throws. An empty list goes to the no-result
                // branch.
                if ((value.data as ArrayList<BloodbankEvent>?)?.size!! > 0) {
                    bloodBankSearch.bloodBankLayout.progressBar.visibility = View.GONE
                    bloodBankSearch.bloodBankLayout.rvSearchItems.visibility = View.VISIBLE
                    bloodBankSearch.bloodBankLayout.tvResultFailure.visibility = View.GONE
                    bloodBankSearch.bloodBankLayout.ivNoResult.visibility = View.GONE

                    // Only non-empty results reach the adapter. In the empty and error branches
                    // the old list stays in the adapter, hidden.
                    bloodBankSearch.mAdapter.differ.submitList(value.data as ArrayList<BloodbankEvent>?)

                } else {
                    bloodBankSearch.bloodBankLayout.progressBar.visibility = View.GONE
                    bloodBankSearch.bloodBankLayout.rvSearchItems.visibility = View.GONE
                    bloodBankSearch.bloodBankLayout.tvResultFailure.visibility = View.VISIBLE
                    bloodBankSearch.bloodBankLayout.ivNoResult.visibility = View.VISIBLE

                    // toggle selects which of two string resources is shown as the no-result
                    // message.
                    bloodBankSearch.bloodBankLayout.tvResultFailure.text =
                        bloodBankSearch.getString(if (bloodBankSearch.toggle) R.string.dame_bangla else R.string.dame)
                }
            }

            Status.ERROR -> {
                bloodBankSearch.bloodBankLayout.progressBar.visibility = View.GONE
                bloodBankSearch.bloodBankLayout.rvSearchItems.visibility = View.GONE
                bloodBankSearch.bloodBankLayout.tvResultFailure.visibility = View.VISIBLE
                // The text comes straight from the Resource's error value.
                bloodBankSearch.bloodBankLayout.tvResultFailure.text = value.error
                bloodBankSearch.bloodBankLayout.ivNoResult.visibility = View.VISIBLE
            }

            Status.LOADING -> {
                bloodBankSearch.bloodBankLayout.progressBar.visibility = View.VISIBLE
                bloodBankSearch.bloodBankLayout.rvSearchItems.visibility = View.GONE
                bloodBankSearch.bloodBankLayout.tvResultFailure.visibility = View.GONE
                bloodBankSearch.bloodBankLayout.ivNoResult.visibility = View.GONE
            }
        }
    }
}
