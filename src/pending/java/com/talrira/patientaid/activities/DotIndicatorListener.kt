/*
 * Keeps MainActivity's dot indicator in step with a ViewPager. c and b both reset every dot from 0
 * until activity.counter to non_active_dot, then give the dot at the passed index active_dot; a
 * does nothing. Resetting first matters, since otherwise a previously lit dot would stay lit. For
 * example, with counter 3 and index 1, dots 0 and 2 end up inactive and dot 1 is active.
 */
package com.talrira.patientaid.activities

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.talrira.patientaid.R

class DotIndicatorListener(mainActivity: MainActivity) : ViewPager.OnPageChangeListener {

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

    override fun a(i: Int) {

    }

    override fun b(position: Int) {
        for (i in 0 until activity.counter!!) {
            activity.dotImages[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    activity.applicationContext,
                    R.drawable.non_active_dot
                )
            )
        }

        activity.dotImages[position]?.setImageDrawable(
            ContextCompat.getDrawable(
                activity.applicationContext,
                R.drawable.active_dot
            )
        )
    }
}
