/*
 * Toggles the expandable section of one adapter row by showing or hiding it with an animation and
 * rotating the arrow icon. The adapter's expandedPositions set is the shared record of open rows.
 * Membership in it decides the direction, and the set is updated at the end of each click.
 */
package com.talrira.patientaid.app.feature_symptom

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

class ExpandToggleListener(
    val adapter: SymptomDoctorDetailsActivity.DoctorEventAdapter,
    val position: Int,
    val layout: LinearLayout,
    val activity: SymptomDoctorDetailsActivity,
    val arrowView: ImageView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val wasExpanded = adapter.expandedPositions.contains(position)
        val shouldExpand = !wasExpanded

        layout.visibility =
            if (shouldExpand) View.VISIBLE else View.GONE

        // Animate in/out
        val anim = if (shouldExpand)
            activity.enterAnimation
        else
            activity.exitAnimation

        layout.startAnimation(anim)

        // Rotate arrow
        val fromDegree = activity.binding.more.rotation
        // An open row points the arrow at -180 degrees, and a closed row returns it to 0.
        val toDegree = if (shouldExpand) -180f else 0f

        val rotate = RotateAnimation(
            fromDegree, toDegree,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 500
        // fillAfter keeps the final angle after the 500 ms animation, because a view animation
        // does not change the view's rotation property.
        rotate.fillAfter = true
        arrowView.startAnimation(rotate)

        if (shouldExpand) {
            adapter.expandedPositions.add(position)
        } else {
            adapter.expandedPositions.remove(position)
        }

    }
}
