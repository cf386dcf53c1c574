package com.talrira.patientaid

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout

class CustomTabLayout(context: Context, attrs: AttributeSet, defStyleAttr: Int) : TabLayout(context, attrs, defStyleAttr) {

    // Layout inflation calls this one; like TabLayout's own, it takes the theme's tab style.
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, com.google.android.material.R.attr.tabStyle)

    override fun setTabsFromPagerAdapter(adapter: PagerAdapter?) {
        // Loaded once per call and shared by every tab.
        val font = Typeface.createFromAsset(context.assets, "fonts/fontawesome-webfont.ttf")
        // Clearing first keeps each new tab's container at strip position index, which the lookup
        // below relies on.
        removeAllTabs()
        val strip = getChildAt(0) as ViewGroup
        // A null adapter throws here rather than leaving the layout empty.
        for (index in 0 until adapter?.count!!) {
            newTab().setText(null).also {
                addTab(it)
            }
            val tabContainer = strip.getChildAt(index) as ViewGroup
            // The tab's text view sits at index 1 of its container
            val tabTextView = tabContainer.getChildAt(1) as AppCompatTextView

            // By default, these TextViews are in BOLD styling;
            // apply the icon font with normal styling instead
            tabTextView.setTypeface(font, Typeface.NORMAL)
        }
    }
}
