package com.talrira.patientaid.moveablefloatingactionbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * FAB the user can drag anywhere inside its parent, while a short press still counts as a click.
 */
class MovableFloatingActionButton : FloatingActionButton,
    View.OnTouchListener {
    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val action = motionEvent.action
        if (action == MotionEvent.ACTION_DOWN) {
            downRawX = motionEvent.rawX
            downRawY = motionEvent.rawY
            // Offset from finger to the view's top-left corner. For example, view.x 100 and rawX
            // 130 give dX -30, so a finger at 200 places the view at 170 and the grip point stays
            // under the finger.
            dX = view.x - downRawX
            dY = view.y - downRawY
            return true
        } else if (action == MotionEvent.ACTION_MOVE) {
            val viewWidth = view.width
            val viewHeight = view.height
            val viewParent = view.parent as View
            val parentWidth = viewParent.width
            val parentHeight = viewParent.height
            var newX = motionEvent.rawX + dX
            newX = max(layoutParams.leftMargin.toFloat(), newX) //Don't allow the FAB past the left hand side of the parent
            newX = min(
                (parentWidth - viewWidth - layoutParams.rightMargin).toFloat(),
                newX
            ) //Don't allow the FAB past the right hand side of the parent
            var newY = motionEvent.rawY + dY
            newY = max(layoutParams.topMargin.toFloat(), newY) //Don't allow the FAB past the top of the parent
            newY = min(
                (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat(),
                newY
            ) //Don't allow the FAB past the bottom of the parent
            // A zero duration moves the view at once on every move event.
            view.animate().x(newX).y(newY).setDuration(0).start()
            return true
        } else if (action == MotionEvent.ACTION_UP) {
            val upRawX = motionEvent.rawX
            val upRawY = motionEvent.rawY
            val upDX = upRawX - downRawX
            val upDY = upRawY - downRawY
            // Counts as a click only if the finger moved less than 10 px on both axes, so a press
            // that drifts 6 px right and 4 px down still clicks.
            return if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE) { //A click
                performClick()
            } else { //A drag
                true
            }
        } else {
            // Other actions, such as cancel, fall through to the standard FAB touch handling.
            return onTouchEvent(motionEvent)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setOnTouchListener(this)
    }

    companion object {
        // In real life add in res/values/dimens.xml and reference it like @dimen/pixels
        private const val CLICK_DRAG_TOLERANCE = 10f // Often, there will be a slight, unintentional, drag when the user taps the FAB, so we need to account for this.
    }
}
