/*
 * Handles the clicks of the breath-holding screen and picks the action from the mode fixed at
 * construction. Mode 0 saves the last hold with a timestamp. Mode 1 toggles the chart panel, mode
 * 2 resets the state, and any other value toggles the history list. Every branch reads and changes
 * the activity's binding, view model and state directly, so the listener needs a live activity
 * whose binding is already inflated.
 */
package com.talrira.patientaid.app.feature_calculator

import android.view.View
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The mode is read on every click and never changes, so one instance always performs the same
 * action.
 */
class BreathHoldingClickListener(
    val activity: BreathHoldingActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Save the current hold
                val context = activity
                val mLastDuration = context.lastDuration

                // The moment of saving is formatted as day/month/year with 24-hour time in the
                // device's default locale, and this string is stored as the model's date.
                val currentTime = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                    .format(Calendar.getInstance().time)
                    .trim()

                val finalDuration = mLastDuration

                // timestamp included inside model
                val model = BreathHoldingModel(
                    duration = finalDuration,
                    date = currentTime
                )

                // The duration was copied into the model before resetState runs further down, so
                // resetting the screen cannot change the saved record.
                context.breathHoldingViewModel.insertBreathHoldingData(model)

                // Notifies the history adapter of a full data change. If no adapter is set, the
                // safe call skips the call.
                context.binding.rvHistory.adapter?.notifyDataSetChanged()

                context.resetState()
                // refresh chart
                context.loadSelectedRange()
            }
            1 -> {
                // Hiding the chart only switches the statistics icon back to normal. Showing it
                // first reloads the selected range so the chart draws current data, then marks the
                // icon selected.
                if (activity.binding.graphLayout.isVisible) {
                    activity.binding.graphLayout.visibility = View.GONE
                    activity.applyIconNormal(activity.binding.ivStatistics)
                } else {
                    activity.binding.graphLayout.visibility = View.VISIBLE
                    activity.loadSelectedRange()
                    activity.applyIconSelected(activity.binding.ivStatistics)
                }
            }
            2 -> {
                val context = activity
                context.resetState()
            }
            else -> {
                // Toggle history list visibility
                if (activity.binding.rvHistory.isVisible) {
                    activity.binding.rvHistory.visibility = View.GONE
                    activity.binding.tvHistoryTitle.visibility = View.GONE
                    activity.applyIconNormal(activity.binding.ivHistory)
                } else {
                    // The history list opens only when it has at least one entry. With an empty
                    // list the click does nothing, and the title and icon stay as they were.
                    if (activity.historyList.isNotEmpty()) {
                        activity.binding.rvHistory.visibility = View.VISIBLE
                        activity.binding.tvHistoryTitle.visibility = View.VISIBLE
                        activity.applyIconSelected(activity.binding.ivHistory)
                    }
                }
            }
        }
    }
}
