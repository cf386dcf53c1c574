/*
 * Draws a row of five white dots and enlarges the one whose position equals selectedIndex. When
 * the view is attached to a window it starts an endlessly repeating 100 ms animation whose every
 * step calls invalidate. As a result onDraw runs again each frame and shows whatever selectedIndex
 * holds at that moment. The animation listener is handed this view, so it can reach selectedIndex
 * between repeats.
 */
package com.talrira.patientaid.dotedprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import animations.DottedProgressAnimationListener;

public final class HorizontalDottedProgress extends View {
    /**
     * Index of the enlarged dot. Any value outside 0 to 4 leaves every dot at normal size.
     */
    public int selectedIndex = 0;


    public final int dotRadius = 8;
    public final int selectedRadius = 11;
    public final int dotCount = 5;


    public HorizontalDottedProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor("#ffffff"));
        // Dot centres sit 20 px apart starting at x=10, so dot 4 is centred at 90. Every centre is
        // at y=11 (selectedRadius), so the enlarged dot just touches the top edge.
        for (int i = 0; i < dotCount; i++) {
            if (i == selectedIndex) {
                // Selected dot is drawn bigger
                canvas.drawCircle(i * 20 + 10, selectedRadius, selectedRadius, circlePaint);
            } else {
                // Other dots are drawn at normal size
                canvas.drawCircle(i * 20 + 10, selectedRadius, dotRadius, circlePaint);
            }
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animation animation = new InvalidateAnimation();
        animation.setDuration(100L);
        // A repeat count of -1 is Animation.INFINITE, so the redraw cycle lasts as long as the
        // animation stays attached.
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new DottedProgressAnimationListener(this));
        startAnimation(animation);
    }

    /**
     * Applies no transformation of its own; each animation step only invalidates the enclosing
     * view so that onDraw is repeated.
     */
    public final class InvalidateAnimation extends Animation {
        @Override
        public final void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            invalidate();
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure the size of your custom view
        int desiredWidth = 9 * 20; // Adjust the width based on your design
        // Twice the selected radius is 22, exactly the height the enlarged dot centred at y=11
        // needs.
        int desiredHeight = selectedRadius * 2; // Adjust the height based on your design

        // The parent's measure specs are overridden, so the view always asks for 180 by 22 px.
        setMeasuredDimension(desiredWidth, desiredHeight);
    }




}
