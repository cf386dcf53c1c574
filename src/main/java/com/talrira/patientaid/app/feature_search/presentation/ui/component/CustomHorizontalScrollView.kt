package com.talrira.patientaid.app.feature_search.presentation.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * A custom HorizontalScrollView that performs a click when a touch is released.
 */
class CustomHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every touch release runs click handling, including a release that ends a scroll.
        if (event?.action == MotionEvent.ACTION_UP) {
            super.performClick()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Always reports the click as handled.
     */
    override fun performClick(): Boolean {
        super.performClick() // Call the default implementation first
        return true
    }
}
