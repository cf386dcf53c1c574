/*
 * Refreshes the welcome screen's page indicator whenever the current page changes. It records the
 * index on the fragment and applies that page's theme. It then rebuilds every indicator dot as a
 * new bullet TextView and sets the next button label to start on the last page. layoutDots and
 * screenDotList are replaced together so they hold the same dots.
 */
package com.talrira.patientaid.app.feature

import android.graphics.Color
import android.text.Html
import android.widget.TextView
import com.talrira.patientaid.R
import logging.AppLog

/**
 * Implements (Int) -> Unit, so an instance can be passed wherever a page-change lambda is
 * expected.
 */
class PageIndicatorListener(private val fragment: WelcomeFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        AppLog.tag("WelcomeFragment")
        AppLog.debug("Current index1: $index")

        fragment.currentIndex = index // Update current index
        fragment.applyThemeForIndex(index) // Apply correct theme

        try {
            val activeColors = fragment.resources.getIntArray(R.array.dot_active)
            val inactiveColors = fragment.resources.getIntArray(R.array.dot_inactive)

            // Without clearing the container and replacing the list, every page change would
            // append another full row of dots.
            fragment.binding!!.layoutDots.removeAllViews()
            fragment.screenDotList = ArrayList()

            for (i in 0 until fragment.welcomeScreenList.size) {
                val dot = TextView(fragment.requireContext())
                dot.text = Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY)
                dot.textSize = 35f

                // Colors are looked up per position. With index 1, dot 1 takes activeColors[1] and
                // the other dots take inactiveColors[i]. Any position beyond an array's size falls
                // back to gray.
                dot.setTextColor(
                    if (i == index && i < activeColors.size) activeColors[i]
                    else if (i < inactiveColors.size) inactiveColors[i]
                    else Color.GRAY
                )

                fragment.binding!!.layoutDots.addView(dot)
                fragment.screenDotList.add(dot)
            }
        } catch (e: Exception) {
            // A failure here is only logged, and the button label below is still updated.
            AppLog.tag("WelcomeFragment")
            AppLog.error("Error adding dots: ${e.message}", arrayOf<Any>(), e)
        }

        // For example, with four screens only index 3 gets the start label.
        if (index == fragment.welcomeScreenList.size - 1) {
            fragment.binding!!.btnNext.text = fragment.getString(R.string.start)
        } else {
            fragment.binding!!.btnNext.text = fragment.getString(R.string.next)
        }
    }
}
