/*
 * Handles two callbacks for BreathHoldingActivity: deleting a history entry by the selected value,
 * and showing or hiding the ad area after an ad load result.
 */
package com.talrira.patientaid.app.feature_calculator

import android.view.View
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdLoadFailedCallback

class HistoryDeleteCallback(
    val activity: BreathHoldingActivity,
    val mode: Int
) : ValueSelectionCallback, AdLoadFailedCallback {

    override fun onValueSelected(value: Int) {
        when (mode) {
            0 -> { // delete the entry and drop it from the shown list
                // The same value goes to deleteBreathHoldingData and serves as the position
                // dropped from historyList. With three entries, a value of 1 keeps positions 0 and
                // 2; a value outside the list removes nothing locally.
                val vm = activity.breathHoldingViewModel
                vm.deleteBreathHoldingData(value)
                val updatedList = activity.historyList.filterIndexed { index, _ -> index != value }
                activity.historyList = updatedList.toMutableList()
                activity.historyAdapter.updateData(updatedList)
            }
            else -> { // same as mode 0
                val vm = activity.breathHoldingViewModel
                vm.deleteBreathHoldingData(value)
                val updatedList = activity.historyList.filterIndexed { index, _ -> index != value }
                activity.historyList = updatedList.toMutableList()
                activity.historyAdapter.updateData(updatedList)
            }
        }

    }

    override fun onAdLoadFailed(hide: Boolean) {
        if (!hide) {
            // INVISIBLE keeps the placeholder's space while the ad view shows; when hide is true,
            // GONE collapses both views.
            activity.binding.view.visibility = View.INVISIBLE
            activity.binding.adView.visibility = View.VISIBLE
        } else {
            activity.binding.view.visibility = View.GONE
            activity.binding.adView.visibility = View.GONE
        }
    }
}
