/*
 * Shows the other brands of the same drug as a horizontal row of chip buttons, one per brand. A
 * success list is cut down to the cheapest entry for each brand_id. The row is hidden when fewer
 * than two brands remain. Otherwise the styler's currentText, activeButton and isRunning are reset
 * or read before the buttons are rebuilt. Empty and error states only show a snackbar, and loading
 * changes nothing.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.main.utils.AppUtils
import logging.AppLog
import app.drug.model.DrugModel

internal suspend fun SearchDrugDetailsFragment.collectOtherDrugDetailsState(state: DataState<*>) {
    when (state) {
        is DataState.Loading -> {
        }

        is DataState.Success<*> -> {
            val otherDrugDetailsList = state.result as List<DrugModel>
            AppLog.tag("DrugDetails")
            AppLog.debug(otherDrugDetailsList.size.toString())
            AppLog.tag("DrugDetails")
            AppLog.debug(otherDrugDetailsList.toString())
            // Step 1: Group by brandId and pick the lowest-priced item for each group
            val uniqueLowestPricedDrugList = otherDrugDetailsList
                .groupBy { it.brand_id } // Group by brandId
                .map { (_, drugs) ->
                    drugs.minByOrNull { (it.price?.toDoubleOrNull() ?: Double.MAX_VALUE) }!! // Get the lowest-priced item
                }

            // A null or non-numeric price ranks as Double.MAX_VALUE, so that entry wins only when
            // no entry in its brand has a parseable price; for prices "12.50" and "10", the "10"
            // entry is kept. Groups from groupBy are never empty, so the !! never meets null. Zero
            // or one brand leaves nothing to switch between, so the row is hidden and no buttons
            // are built.
            if (uniqueLowestPricedDrugList.size == 0 || uniqueLowestPricedDrugList.size == 1) {
                binding!!.scrollView.visibility = View.GONE
                return
            }
            binding!!.scrollView.visibility = View.VISIBLE
            buttonStyler?.let { styler ->
                val activeText = brandId
                with(styler) {
                    // Old buttons are removed and activeButton is cleared, so a repeated Success
                    // does not duplicate chips or keep a removed view. currentText takes the
                    // fragment's brandId to mark the matching chip.
                    binding?.buttonContainer?.removeAllViews()
                    currentText = activeText
                    activeButton = null

                    uniqueLowestPricedDrugList.forEach { drug ->
                        val strength = drug.strength?.trim() ?: ""
                        val form = drug.form?.trim() ?: ""
                        // Example: strength " 500 mg" and form "Tablet" give "500 mg | Tablet",
                        // and a blank strength gives just "Tablet".
                        val text = if (strength.isNotEmpty() || form.isNotEmpty()){
                            listOfNotNull(
                                strength.takeIf { it.isNotEmpty() },
                                form.takeIf { it.isNotEmpty() }
                            ).joinToString(" | ")
                        } else null
                        // No button when the drug has neither strength nor form
                        val button = text?.let { label ->
                            Button(context).apply {
                                setText(label)
                                textSize = 12f
                                isAllCaps = false
                                elevation = 0f
                                setTypeface(typeface, Typeface.BOLD)
                                setTextColor(textColor)
                                setBackgroundColor(backgroundColor)
                                background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_chip_button, null)
                                setPadding(16, -8, 12, -8)
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(4, 4, 8, 4)
                                }
                                setOnClickListener { onDrugButtonClick(drug, this) }
                            }
                        }
                        button?.let { btn ->
                            binding?.buttonContainer?.addView(btn)
                            // The chip whose brand_id equals currentText is styled active and
                            // stored. The scroll is posted because btn.left is only known after
                            // the container lays out the new chip.
                            val shouldBeActive = drug.brand_id == currentText
                            styleButton(btn, shouldBeActive)
                            if (shouldBeActive) {
                                activeButton = btn
                                binding?.scrollView?.post {
                                    binding?.scrollView?.smoothScrollTo(btn.left, 0)
                                }
                            }
                        }
                    }

                    // Start auto-scrolling after adding buttons
                    if (!isRunning && prefManager.numberOfTimesAutoSlided <= 3) {
                        // Auto-scroll starts only when it is not already running and the stored
                        // counter is at most 3. Each start increments the counter, so once it
                        // passes 3, later loads no longer auto-scroll. isRunning is set at once,
                        // before the posted start, so a second Success arriving in between does
                        // not start another run.
                        prefManager.numberOfTimesAutoSlided++
                        isRunning = true
                        binding?.scrollView?.post { startAutoScroll() }
                    }


                }
            }


        }

        is DataState.Empty -> {
            // Empty and Error only notify the user, and the button row keeps whatever it showed
            // before.
            AppUtils.showSnackbar(activity, "Not found other brand data")
        }

        is DataState.Error -> {
            AppUtils.showSnackbar(activity, "Error!! Not found other brand data")
        }
    }
}
