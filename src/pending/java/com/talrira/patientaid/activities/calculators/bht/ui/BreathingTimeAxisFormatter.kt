/*
 * Formats line-chart axis values as hour:minute labels, reading each float as milliseconds since
 * the epoch.
 */
package com.talrira.patientaid.activities.calculators.bht.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.github.mikephil.charting.formatter.ValueFormatter

// Custom axis value formatter for timestamps
class BreathingTimeAxisFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // A new formatter is built on each call, using the device's default locale and time zone.
        val formattedTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(value.toLong()))
        return formattedTime
    }
}
