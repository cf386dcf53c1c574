/*
 * Draws a spinner of twelve dots on a 50-pixel circle around the view centre. An endless
 * one-second ValueAnimator, started at construction and cancelled on detach, writes progress in
 * [0, 1] and invalidates on each frame. onDraw then hands every dot to one of two painters chosen
 * by style. The setters store a value and invalidate.
 */
package com.talrira.patientaid.app.core_utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import kotlin.math.cos
import kotlin.math.sin

class CircularLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class LoadingStyle {
        PULSE,
        ROTATING
    }

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotCount = 12 // Number of dots
    private val animDuration = 1000L // 1 second per cycle

    private var progress = 0f
    private var animator: ValueAnimator? = null

    private val dotRadius = 10f
    private val minDotRadius = 5f
    private val maxDotRadius = 15f
    private val radius = 50f // radius for dots circle

    private var style = LoadingStyle.PULSE
    private var dotColor = Color.GRAY


    init {
        startAnimation()
    }

    /**
     * Opacity climbs with index and shifts with progress. At progress 0.5, dot 3 gets (6 + 3) % 12
     * / 12 = 0.75, which is alpha 191. The value stays below 1, so a dot drops back to near zero
     * once its sum crosses 12.
     */
    private fun drawRotatingStyle(cx: Float, cy: Float, i: Int, canvas: Canvas) {
        val angleOffset = progress * dotCount
        val alpha = ((angleOffset + i) % dotCount) / dotCount
        paint.color = dotColor
        paint.alpha = (alpha * 255).toInt()
        canvas.drawCircle(cx, cy, dotRadius, paint)
    }

    /**
     * Places each dot itself, turning backwards one lap per cycle from the top. The head dot is 11
     * - floor(progress * 12), and dot size and opacity shrink with the distance behind it.
     */
    private fun drawTrailRotatingStyle(
        i: Int,
        canvas: Canvas
    ) {
        // Calculate angle, rotating in the opposite direction
        val angle =
            (i * (2 * Math.PI / dotCount)) - (progress * 2 * Math.PI) - (Math.PI / 2) // start top
        val normalizedAngle = (angle % (2 * Math.PI))

        val cx = (width / 2 + radius * cos(normalizedAngle)).toFloat()
        val cy = (height / 2 + radius * sin(normalizedAngle)).toFloat()

        // Reverse distance
        val distance = (i - (dotCount - 1 - (progress * dotCount).toInt()) % dotCount + dotCount) % dotCount
        val normalizedDistance = distance / dotCount.toFloat()

        val alpha = 1f - normalizedDistance // fade more for farther dots
        // This local shadows the field, but cx and cy above were already computed from the
        // 50-pixel field.
        val radius = minDotRadius + (maxDotRadius - minDotRadius) * (1f - normalizedDistance)

        paint.color = dotColor
        paint.alpha = (alpha * 0.6f + 0.4f)
            .times(255).toInt() // alpha never below 0.4

        canvas.drawCircle(cx, cy, radius, paint)
    }

    private fun startAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Only ROTATING uses these fixed positions; PULSE computes its own moving ones.
        val angleStep = 2 * Math.PI / dotCount
        for (i in 0 until dotCount) {
            val angle = i * angleStep
            val cx = (width / 2 + radius * cos(angle)).toFloat()
            val cy = (height / 2 + radius * sin(angle)).toFloat()

            when (style) {
                LoadingStyle.PULSE -> {
                    drawTrailRotatingStyle(i, canvas)
                }

                LoadingStyle.ROTATING -> {
                    drawRotatingStyle(cx, cy, i, canvas)
                }
            }
        }
    }

    fun setDotColor(dotColor: Int) {
        this.dotColor = dotColor
        invalidate()
    }

    fun setLoadingStyle(style: LoadingStyle) {
        this.style = style
        invalidate()
    }
}
