package com.talrira.patientaid.app.feature_search.presentation.ui.component

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.ui.DetailsFragmentHandler
import com.talrira.patientaid.databinding.SearchDrugDetailsActivityBinding

/**
 * Gives buttons their selected or unselected look and holds the animators that cancelAnimations
 * stops.
 */
class ButtonStyler(
    private val context: Context,
    private var binding: SearchDrugDetailsActivityBinding?,
    private val prefManager: PrefManager
) {
    private val textColor = ResourcesCompat.getColor(context.resources, R.color.white, null)
    private val backgroundColor = ResourcesCompat.getColor(context.resources, R.color.gray, null)
    private val selectedBackgroundColor = ResourcesCompat.getColor(context.resources, R.color.warning_button, null)
    private var callback: DetailsFragmentHandler? = null


    fun styleButton(button: Button, isSelected: Boolean) {
        if (isSelected) {
            val icon = ResourcesCompat.getDrawable(context.resources, R.drawable.selected_icon, null)
            // Converts 18 dp to pixels, so at density 3.0 the icon is 54 px square.
            val iconSize = (18 * context.resources.displayMetrics.density).toInt()
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // before the icon is attached.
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
                // Removes the icon added in the selected state, so a deselected button shows text
                // only.
                setCompoundDrawables(null, null, null, null)

            }
        }
    }

    private var pulseAnimator: ObjectAnimator? = null
    private var fadeAnimator: ObjectAnimator? = null
    private var isRunning = false
    private var currentIndex = 0
    private var currentText: String? = null
    private var activeButton: Button? = null

    /**
     * Cancels both animators and drops them, so later animations start from new instances. It does
     * nothing when neither exists.
     */
    fun cancelAnimations() {
        pulseAnimator?.cancel()
        fadeAnimator?.cancel()
        pulseAnimator = null
        fadeAnimator = null
    }
}
