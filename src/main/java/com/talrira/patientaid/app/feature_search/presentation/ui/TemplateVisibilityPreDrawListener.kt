/*
 * Runs before each draw pass to set myTemplate's visibility, comparing the main layout's height
 * with 80% of the screen height in pixels. Mode 0 uses SearchCompanyByDrugFragment and does
 * nothing when its context or binding is null. Other modes use SearchCompanyFragment and require a
 * binding. Returning true lets the draw go ahead.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

internal class TemplateVisibilityPreDrawListener(
    private val fragment: Fragment, private val mode: Int
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean = when (mode) {
        0 -> {
            fragment as SearchCompanyByDrugFragment

            fragment.context?.let { ctx ->
                fragment.binding?.let { binding ->

                    val heightPx = binding.mainLayout.height
                    val maxHeightPx = ctx.resources.displayMetrics.heightPixels * 0.8
                    val shouldShow = heightPx > maxHeightPx
                    binding.myTemplate.visibility = if (shouldShow) View.GONE else View.GONE
                }
            }
            true
        }
        else -> {
            fragment as SearchCompanyFragment

            val binding = fragment.binding!!

            val heightPx = binding.mainLayout.height
            val maxHeightPx = fragment.resources.displayMetrics.heightPixels * 0.8

            // The template shows only when the layout exceeds the limit and adShown is set. On a
            // 2000 px screen the limit is 1600.0, so a 1700 px layout shows it and a 1500 px
            // layout hides it.
            if (heightPx > maxHeightPx && fragment.adShown) {
                fragment.binding!!.myTemplate.visibility = View.VISIBLE
            } else {
                fragment.binding!!.myTemplate.visibility = View.GONE
            }
            true
        }
    }
}
