/*
 * Collects color resource ids from a flow and paints the main activity's root view with each
 * resolved color.
 */
package com.talrira.patientaid.app.main

import kotlinx.coroutines.flow.FlowCollector

class ColorCodeCollector(
    private val activity: MainActivity
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val color = activity.getColor(value)
        activity. binding.myActivity.setBackgroundColor(color)

    }
}
