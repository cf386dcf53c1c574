/*
 * Drives MainActivity's page dots. Both c and b switch all dots in 0 until counter to
 * non_active_dot, then mark dot i with active_dot, and a ignores its argument. counter is read
 * with !!, so it must be set before paging starts, and i must index a slot in dotImages. Null
 * slots are skipped by the safe calls.
 */
package com.talrira.patientaid.activities

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.talrira.patientaid.R

class DotIndicatorListenerAlt(mainActivity: MainActivity) : ViewPager.OnPageChangeListener {
    private val activity: MainActivity = mainActivity

    override fun c(i: Int, v: Float) {
        for (j in 0 until activity.counter!!) {
            activity.dotImages[j]?.setImageDrawable(
                ContextCompat.getDrawable(
                    activity.applicationContext,
                    R.drawable.non_active_dot
                )
            )
        }

        activity.dotImages[i]?.setImageDrawable(
            ContextCompat.getDrawable(
                activity.applicationContext,
                R.drawable.active_dot
            )
        )
    }

    override fun b(i: Int) {
        for (j in 0 until activity.counter!!) {
            activity.dotImages[j]?.setImageDrawable(
                ContextCompat.getDrawable(
                    activity.applicationContext,
                    R.drawable.non_active_dot
                )
            )
        }

        activity.dotImages[i]?.setImageDrawable(
            ContextCompat.getDrawable(
                activity.applicationContext,
                R.drawable.active_dot
            )
        )
    }

    override fun a(i: Int) {

    }
}
