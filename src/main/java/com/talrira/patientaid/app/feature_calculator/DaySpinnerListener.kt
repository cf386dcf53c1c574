/*
 * Keeps fragment.defaultDay in step with the cycle-length spinner. ButtonClickListener mode 1
 * parses that value as an integer and adds it to the due day. In dark theme the selected item's
 * text is also recoloured.
 */
package com.talrira.patientaid.app.feature_calculator

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.talrira.patientaid.R

internal class DaySpinnerListener(
    private val fragment: EDD
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The position indexes EDD.englishDays, so that array has to follow the spinner's order.
        // The !! throws if the entry is null.
        fragment.defaultDay = EDD.englishDays[position]!!
        if (view != null) {
            // When the view is not a TextView, the method returns here, but defaultDay has already
            // been updated.
            val selectedTextView = view as? TextView ?: return
            Log.e("value", fragment.defaultDay.toString() + "<- selected day")
            if (fragment.prefManager.isDarkThemeEnabled) fragment.getColor(R.color.subtitle_text_color).also {
                selectedTextView.setTextColor(it)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
