/*
 * Drives the pharmacy search results screen from a Resource stream. Each status sets the
 * visibility of the progress bar, the results list, the failure text and the no-result image, so
 * only the views for that state show. A non-empty successful list goes to the activity's adapter,
 * while an empty one shows a message chosen by the activity's toggle.
 */
package com.talrira.patientaid.app.feature_pharmacy

import android.view.View
import androidx.lifecycle.Observer
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DrugStoreEvent
import com.talrira.patientaid.activities.utils.Resource
import com.talrira.patientaid.activities.utils.Status

class PharmacySearchStateObserver(private val pharmacySearch: PharmacySearch) :
    Observer<Resource> {

    override fun onChanged(resource: Resource) {
        when (resource.status) {
            Status.SUCCESS -> {
                // On success the data must be a non-null list, or the size check throws.
                val data = resource.data as ArrayList<*>?
                if (data!!.size > 0) {
                    pharmacySearch.layoutPharmacy.progressBar.visibility = View.GONE
                    pharmacySearch.layoutPharmacy.rvSearchItems.visibility = View.VISIBLE
                    pharmacySearch.layoutPharmacy.tvResultFailure.visibility = View.GONE
                    pharmacySearch.layoutPharmacy.ivNoResult.visibility = View.GONE
                    // The list is cast without a check to DrugStoreEvent items and submitted with
                    // no commit callback.
                    @Suppress("UNCHECKED_CAST")
                    pharmacySearch.mAdapter.submitList(data as List<DrugStoreEvent>, null)
                } else {
                    pharmacySearch.layoutPharmacy.progressBar.visibility = View.GONE
                    pharmacySearch.layoutPharmacy.rvSearchItems.visibility = View.GONE
                    pharmacySearch.layoutPharmacy.tvResultFailure.visibility = View.VISIBLE
                    pharmacySearch.layoutPharmacy.ivNoResult.visibility = View.VISIBLE
                    // When toggle is true the message refers to the district, otherwise to the
                    // nearby area.
                    pharmacySearch.layoutPharmacy.tvResultFailure.text = if (pharmacySearch.toggle) {
                        pharmacySearch.getString(R.string.no_results_in_this_district)
                    } else {
                        pharmacySearch.getString(R.string.no_results_in_this_area_nearby)
                    }
                }
            }

            Status.ERROR -> {
                pharmacySearch.layoutPharmacy.progressBar.visibility = View.GONE
                pharmacySearch.layoutPharmacy.rvSearchItems.visibility = View.GONE
                pharmacySearch.layoutPharmacy.tvResultFailure.visibility = View.VISIBLE
                // Errors show the resource's own error text in the failure view.
                pharmacySearch.layoutPharmacy.tvResultFailure.text = resource.error
                pharmacySearch.layoutPharmacy.ivNoResult.visibility = View.VISIBLE
            }

            Status.LOADING -> {
                // While loading, only the progress bar is visible, which hides the previous
                // search's results.
                pharmacySearch.layoutPharmacy.progressBar.visibility = View.VISIBLE
                pharmacySearch.layoutPharmacy.rvSearchItems.visibility = View.GONE
                pharmacySearch.layoutPharmacy.tvResultFailure.visibility = View.GONE
                pharmacySearch.layoutPharmacy.ivNoResult.visibility = View.GONE
            }
        }

    }
}
