/*
 * Draws a row of dot images, one per ViewPager2 page, and highlights the dot for the current page.
 * setupWithViewPager registers a HomeSliderPageListener, rebuilds the dots from the adapter's item
 * count at that moment, and then selects currentPosition. The adapter must be attached before
 * setup is called, because a null adapter yields zero dots.
 */
package com.talrira.patientaid.app.feature_home.home_slider.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.talrira.patientaid.R

/**
 * Custom indicator for slider
 */
class HomeSliderIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

     /**
      * Used as both the width and the height, in pixels, of each dot.
      */
     val itemSize = 16
     val itemMargin = 8
     var currentPosition = 0
     var selectedIconRes = R.drawable.ic_indicator_selected
     val unselectedIconRes = R.drawable.ic_indicator_unselected_drawable

    /**
     * Setup indicator with ViewPager2
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        // Add page change listener
        viewPager.registerOnPageChangeCallback(
            HomeSliderPageListener(this)
        )

        // Get initial count
        val size = viewPager.adapter?.itemCount ?: 0
        // Clears earlier dots so that calling setup again does not duplicate them.
        removeAllViews()

        // Create indicators
        for (i in 0 until size) {
            val imageView = ImageView(context)
            val indicatorParams =LayoutParams(itemSize,itemSize).apply {
                setMargins(itemMargin, 0, itemMargin, 0)
            }
            imageView.layoutParams = indicatorParams
            imageView.setImageResource(unselectedIconRes)
            addView(imageView)
        }

        // Select initial position
        selectIndicator(currentPosition)
    }

    /**
     * Update indicator state
     */
    fun selectIndicator(position: Int) {
        // A position outside 0 until childCount leaves every dot unselected.
        for (i in 0 until childCount) {
            // The cast holds only while setupWithViewPager is the sole code that adds children.
            val imageView = getChildAt(i) as ImageView
            imageView.setImageResource(
                if (i == position) selectedIconRes else unselectedIconRes
            )
        }
    }
}
