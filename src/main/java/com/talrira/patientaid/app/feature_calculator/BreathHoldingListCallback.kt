/*
 * Receives lists of BreathHoldingModel for BreathHoldingActivity and, depending on mode, either
 * plots them or builds the history list. Modes 0, 1, 3 and any other value all pass a non-empty
 * list to setGraphData and differ only in logging. Mode 2 fills historyList and a new
 * HistoryAdapter. A null list fails at the !! in every mode, and an empty list leaves the graph
 * untouched.
 */
package com.talrira.patientaid.app.feature_calculator

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class BreathHoldingListCallback(
    val activity: BreathHoldingActivity,
    val mode: Int
) : (List<BreathHoldingModel>?) -> Unit {
    override fun invoke(data: List<BreathHoldingModel>?) {
        when (mode) {
            0 -> {
                if (data!!.isNotEmpty()) {
                    activity.setGraphData(data)
                }
            }
            1 -> {
                Log.d("BreathHoldingTestActivity", "Today's data: $data")
                if (data!!.isNotEmpty()) {
                    Log.d("BreathHoldingTestActivity", "Today's data: $data")
                    activity.setGraphData(data)
                }
            }
            2 -> { // fill the history list
                Log.d("BreathHoldingTestActivity", "getAllData Called")
                if (data!!.isNotEmpty()) {
                    Log.d("BreathHoldingTestActivity", "All data: $data")
                    // historyList gets its own mutable copy, which HistoryDeleteCallback later
                    // filters by index and pushes into the adapter; the adapter itself starts from
                    // data.
                    activity.historyList = data.toMutableList()
                    activity.binding.rvHistory.visibility = View.VISIBLE
                    activity.binding.tvHistoryTitle.visibility = View.VISIBLE

                    // A new adapter is built on each call, wired to a mode 0 HistoryDeleteCallback
                    // whose onValueSelected deletes the entry and rebuilds historyList.
                    activity.historyAdapter =
                        HistoryAdapter(
                            activity as Context,
                            activity.isEnglish,
                            data,
                            HistoryDeleteCallback(activity,0),
                        )


                    // Setup adapter
                    activity.binding.rvHistory.layoutManager =
                        LinearLayoutManager(activity)
                    activity.binding.rvHistory.setHasFixedSize(true)
                    activity.binding.rvHistory.adapter = activity.historyAdapter
                    activity.binding.rvHistory.adapter?.notifyDataSetChanged()
                } else {
                    // Hide UI elements when list is empty
                    activity.binding.rvHistory.visibility = View.GONE
                    activity.binding.tvHistoryTitle.visibility = View.GONE
                }
            }
            3 -> {
                if (data!!.isNotEmpty()) {
                    activity.setGraphData(data)
                }
            }
            else -> { // default case
                if (data!!.isNotEmpty()) {
                    activity. setGraphData(data)
                }
            }
        }
    }
}
