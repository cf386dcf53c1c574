/*
 * Handles each SearchResult emitted to SearchDrugFragment. A success shows a toast and then a
 * thanks dialog, styled from PrefManager settings. An error shows a toast with its message and
 * logs it. Idle and cleared states are ignored, and any other subtype is logged as a failure with
 * no message. The fragment must be attached when a success arrives.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DialogClickListener
import com.talrira.patientaid.app.core.preferences.PrefManager
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import searchresult.SearchCleared
import searchresult.SearchIdle
import searchresult.SearchResult
import searchresult.SearchSuccess

class DrugSearchEventCollector(
    private val fragment: SearchDrugFragment
) : FlowCollector<SearchResult> {

    override suspend fun emit(state: SearchResult) {
        when (state) {

            is SearchSuccess -> {
                // requireContext below runs outside the try. A success that arrives while the
                // fragment is detached therefore throws out of emit.
                Toast.makeText(
                    fragment.context,
                    "Request Submitted Successfully",
                    Toast.LENGTH_SHORT
                ).show()

                // Confirmation dialog after a successful submission
                val context = fragment.requireContext()
                try {
                    val manager = PrefManager(context)
                    val dialog = Dialog(context)
                    val view = LayoutInflater.from(context).inflate(R.layout.dialog_feedback_thanks, null, false)
                    // When togg is false, the title and button get the fixed texts below.
                    // Otherwise the layout's own texts stay.
                    if (!manager.togg) {
                        view.findViewById<TextView>(R.id.tvThanksTitle)
                            .setText("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995 \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6!")
                        view.findViewById<TextView>(R.id.tvSubmit).setText("\u0993\u0995\u09c7")
                    }
                    // Only the background of llMain changes for the dark theme.
                    if (manager.isDarkThemeEnabled) {
                        view.findViewById<LinearLayout>(R.id.llMain)
                            .setBackgroundColor(context.getColor(R.color.dark_card_background))
                    }
                    dialog.setContentView(view)
                    dialog.show()
                    // The listener is attached after show(). It gets this dialog and mode 0.
                    view.findViewById<CardView>(R.id.cvOk)
                        .setOnClickListener(DialogClickListener(dialog, 0))
                } catch (e: Exception) {
                    // A failure while building or showing the dialog is printed and dropped. The
                    // success toast has already been shown by then.
                    e.printStackTrace()
                }
            }

            is SearchResult.SearchError -> {
                Toast.makeText(fragment.context, state.message, Toast.LENGTH_SHORT).show()

                // The tag is set right before each error log call.
                AppLog.tag("DrugSearch")
                AppLog.error("Failed: ${state.message}")
            }

            // Idle and cleared states neither show anything nor log.
            SearchIdle,
            SearchCleared -> {
                // no-op
            }

            else -> {
                // Any other SearchResult subtype is logged as a generic failure.
                AppLog.tag("DrugSearch")
                AppLog.error("Failed")
            }
        }
    }
}
