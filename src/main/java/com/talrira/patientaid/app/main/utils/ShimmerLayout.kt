/*
 * A FrameLayout that paints a moving gray-white-gray band over its children as a loading shimmer.
 * A repeating ValueAnimator turns its 0 to 1 progress into a horizontal offset of up to the view
 * width and invalidates the view each frame. dispatchDraw first draws the children, then fills the
 * whole view with a gradient shifted by that offset. The animation starts when the view is
 * attached to a window and is cancelled when it is detached.
 */
package com.talrira.patientaid.app.main.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint()
    private val matrix = Matrix()
    private var gradient: LinearGradient? = null
    private var shimmerOffset = 0f
    private val autoStart = true

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500L // Adjust speed
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            // At progress 0.5 on a 400 px wide view, the offset is 200 px.
            shimmerOffset = it.animatedValue as Float * width
            invalidate() // Redraw effect
        }
    }

    init {
        // Clears the no-draw flag that ViewGroups set by default.
        setWillNotDraw(false) // Ensure it's not skipped
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (width == 0 || height == 0) return

        // Create shimmer gradient (Gray -> White -> Gray)
        if (gradient == null) {
            // The gradient runs from -width to 0. At offset 0 it lies just left of the view, and
            // at offset width it covers the view. It is built only once, so it keeps the first
            // nonzero width it sees.
            gradient = LinearGradient(
                -width.toFloat(), 0f, 0f, 0f,
                intArrayOf(0xFFCCCCCC.toInt(), 0xFFFFFFFF.toInt(), 0xFFCCCCCC.toInt()), // Gray-White-Gray
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
        }

        paint.shader = gradient
        matrix.setTranslate(shimmerOffset, 0f)
        gradient?.setLocalMatrix(matrix)

        // All three colors are fully opaque, so this rect covers the children completely.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    // Automatically start animation when attached to window (if enabled)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) {
            animator.start()
        }
    }

    // Stop the animation when detached from the window
    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
