/*
 * Drag callback for a SwipeDismissBehavior that lets the user slide a captured view horizontally
 * and then either drag or fling it off to dismiss it. Capturing a view records the pointer and the
 * view's left edge. That origin then bounds horizontal clamping, drives the fade-out while the
 * view moves, and sets where the view ends up on release. Vertical position is pinned to the
 * view's current top. Direction, thresholds and listener are all read from the behavior's fields.
 */
package app.ui.swipedismiss;

import A1.a_2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import g0.d_2;

import io.grpc.internal.G0_2;

public final class SwipeDismissDragCallback extends d_2 {

    /**
     * Supplies direction J, fade fractions L and M, dismiss fraction K, the a.s settle call and
     * the listener b.
     */
    public final SwipeDismissBehavior behavior;

    /**
     * Left edge at capture; the origin for clamping, fading and the release target.
     */
    public int originalLeft;
    /**
     * INVALID_POINTER_ID means no pointer owns the drag; release resets it to that value.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean k(View child, int pointerId) {

        // A second pointer cannot steal an ongoing drag, and behavior.w must also accept the view.
        return (activePointerId == MotionEvent.INVALID_POINTER_ID || activePointerId == pointerId) &&
                behavior.w(child);
    }

    @Override
    public void g(View capturedChild, int activePointerId) {

        this.activePointerId = activePointerId;
        originalLeft = capturedChild.getLeft();

        ViewParent parent = capturedChild.getParent();
        if (parent != null) {

            behavior.I = true;

            parent.requestDisallowInterceptTouchEvent(true);

            behavior.I = false;
        }

    }

    @Override
    public int c(View child) {
        // Reports the full width as the horizontal drag range.
        return child.getWidth();
    }

    /**
     * Example: originalLeft 0, width 300, START_TO_END in LTR gives the range 0 to 300, so left
     * -50 becomes 0 and left 400 becomes 300; in RTL the range mirrors to -300 to 0.
     */
    @Override
    public int a(View child, int left) {
        final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int min;
        int max;
        if (behavior.J == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = originalLeft - child.getWidth();
                max = originalLeft;
            } else {
                min = originalLeft;
                max = originalLeft + child.getWidth();
            }
        } else if (behavior.J == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = originalLeft;
                max = originalLeft + child.getWidth();
            } else {
                min = originalLeft - child.getWidth();
                max = originalLeft;
            }
        } else {
            // Any other direction value allows one width either way.
            min = originalLeft - child.getWidth();
            max = originalLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int b(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public void h(int state) {
        // With a listener b, e is called on a_2.c() during dragging or settling and f when idle,
        // both with behavior.b.a.u.
        if (behavior.b != null) {
            // 2: settling, 1: dragging, 0: idle
            switch (state) {
                case 2, 1 -> a_2.c()
                        .e(behavior.b.a.u);
                case 0 -> a_2.c()
                        .f(behavior.b.a.u);
            }
        }
    }

    /**
     * Example: width 200, L 0.1, M 0.6 gives 20 and 120; a distance of 70 yields fraction 0.5 and
     * alpha 0.5. The middle branch runs only when the end distance exceeds the start distance, so
     * it never divides by zero.
     */
    @Override
    public void i(View child, int left, int top) {
        final float startAlphaDistance = child.getWidth() * behavior.L;
        final float endAlphaDistance = child.getWidth() * behavior.M;
        final float distance = Math.abs(left - originalLeft);
        if (distance <= startAlphaDistance) {
            child.setAlpha(1);
        } else if (distance >= endAlphaDistance) {
            child.setAlpha(0);
        } else {
            final float fraction = (distance - startAlphaDistance) / (endAlphaDistance - startAlphaDistance);
            child.setAlpha(clamp(0f, 1f - fraction, 1f));
        }
    }

    private float clamp(final float min, final float value, final float max) {
        return Math.min(Math.max(min, value), max);
    }

    @Override
    public void j(View child, float xVelocity, float yVelocity) {
        activePointerId = MotionEvent.INVALID_POINTER_ID;

        final int childWidth = child.getWidth();
        boolean dismiss = false;
        int targetLeft;
        // A fling decides by direction alone: ANY always dismisses, the two directional modes
        // dismiss only toward their end (sign flipped in RTL), and other J values never dismiss.
        if (xVelocity != 0f) {
            final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            if (behavior.J == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (behavior.J ==
                    SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                dismiss = isRtl ? xVelocity < 0f : xVelocity > 0f;
            } else if (behavior.J ==
                    SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismiss = isRtl ? xVelocity > 0f : xVelocity < 0f;
            }
        } else {
            // Without velocity, distance decides; with width 300 and K 0.5, a move of -160 meets
            // the 150 threshold.
            final int distance = child.getLeft() - originalLeft;
            final int thresholdDistance = Math.round(child.getWidth() * behavior.K);
            dismiss = Math.abs(distance) >= thresholdDistance;
        }
        if (dismiss) {
            // Negative velocity or a position left of the origin sends the view one width to the
            // left; otherwise it goes one width to the right.
            if ((xVelocity < 0f) || child.getLeft() < originalLeft) {
                targetLeft = originalLeft - childWidth;
            } else {
                targetLeft = originalLeft + childWidth;
            }
        } else {
            // Not dismissed: settle back to the original position
            targetLeft = originalLeft;
        }
        // If a.s returns true, a G0_2 built with 1, the behavior, the view and the dismiss flag is
        // posted for the next animation frame; otherwise a dismissed view goes straight to b.a.
        if (behavior.a.s(targetLeft, child.getTop())) {
            child.postOnAnimation(
                    new G0_2(1, behavior, child, dismiss));
        } else if (dismiss) {
            if (behavior.b != null) {
                behavior.b.a(child);
            }
        }
    }
}
