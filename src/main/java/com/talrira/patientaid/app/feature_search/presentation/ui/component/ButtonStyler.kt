/*
 * Styles the brand buttons on the drug details screen, tracks which one is selected, and runs a
 * timed loop that scrolls the brand row. A click resets the old button, highlights the new one and
 * passes its brand id to callback. startAutoScroll and cancelPending share handler, runnable and
 * currentIndex, so only cancelPending stops the loop, and a later start resumes from the last
 * index.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import app.drug.model.DrugModel
import com.talrira.patientaid.app.feature_search.presentation.ui.DetailsFragmentHandler
import com.talrira.patientaid.databinding.SearchDrugDetailsActivityBinding

class ButtonStyler(
    private val context: Context,
    var binding: SearchDrugDetailsActivityBinding?,
    private val prefManager: PrefManager
) {
    /**
     * These colors are resolved from resources once, when the object is built.
     */
    val textColor = ResourcesCompat.getColor(context.resources, R.color.white, null)
    val backgroundColor = ResourcesCompat.getColor(context.resources, R.color.gray, null)
    private val selectedBackgroundColor = ResourcesCompat.getColor(context.resources, R.color.warning_button, null)
    var callback: DetailsFragmentHandler? = null


    fun styleButton(button: Button, isSelected: Boolean) {
        if (isSelected) {
            val icon = ResourcesCompat.getDrawable(context.resources, R.drawable.selected_icon, null)
            // This is 18dp in pixels; at density 2.0 it gives 36 px. setCompoundDrawables uses the
            // drawable's own bounds, so setBounds must run first or the icon would not show.
            val iconSize = (18 * context.resources.displayMetrics.density).toInt()
            icon?.setBounds(0, 0, iconSize, iconSize)

            button.apply {
                setBackgroundColor(selectedBackgroundColor)

                background = ResourcesCompat.getDrawable(context.resources, R.drawable.primary_button_background, null)

                setTextColor(Color.WHITE)
                setCompoundDrawables(icon, null, null, null)

            }
        } else {
            button.apply {

                setBackgroundColor(backgroundColor)
                setTextColor(textColor)
                background = ResourcesCompat.getDrawable(context.resources, R.drawable.round_borader, null)
                // Clears the check icon left over from the selected state.
                setCompoundDrawables(null, null, null, null)

            }
        }
    }

    var pulseAnimator: ObjectAnimator? = null
    var fadeAnimator: ObjectAnimator? = null
    var isRunning = false
    /**
     * Index of the child last scrolled to; cancelPending does not reset it.
     */
    var currentIndex = 0
    var currentText: String? = null
    var activeButton: Button? = null

    fun cancelAnimations() {
        pulseAnimator?.cancel()
        fadeAnimator?.cancel()
        pulseAnimator = null
        fadeAnimator = null
    }

    var handler: Handler? = null
    var runnable: Runnable? = null

    /**
     * Marks the tapped brand's button as the active one and hands its brand id to callback.
     */
    fun onDrugButtonClick(drug: DrugModel, button: Button) {
        // Only one button stays highlighted, because the previous one is reset before the new one
        // is styled.
        activeButton?.let { styleButton(it, false) }
        styleButton(button, true)
        activeButton = button
        currentText = drug.brand_id
        callback?.invoke(drug.brand_id)
    }

    /**
     * Scrolls the brand row one button at a time, every two seconds, until cancelPending.
     */
    fun startAutoScroll() {
        val container = binding?.buttonContainer ?: return
        // A single Handler on the main looper is kept and reused, so removeCallbacks can find
        // runnables posted by an earlier call.
        if (handler == null) handler = Handler(Looper.getMainLooper())
        // Drops any loop already posted, so repeated calls never run two loops at once.
        runnable?.let { handler?.removeCallbacks(it) }
        runnable = object : Runnable {
            override fun run() {
                val count = container.childCount
                // With no children the runnable returns without reposting, which ends the loop.
                if (count == 0) return
                // The index wraps around: with 3 buttons, index 2 becomes (2+1)%3 = 0 and the row
                // scrolls back to the first button.
                currentIndex = (currentIndex + 1) % count
                binding?.scrollView?.smoothScrollTo(container.getChildAt(currentIndex).left, 0)
                handler?.postDelayed(this, 2000L)
            }
        }
        handler?.postDelayed(runnable!!, 2000L)
    }

    /**
     * Stops the auto-scroll and the animators.
     */
    fun cancelPending() {
        runnable?.let { handler?.removeCallbacks(it) }
        isRunning = false
        cancelAnimations()
    }
}
