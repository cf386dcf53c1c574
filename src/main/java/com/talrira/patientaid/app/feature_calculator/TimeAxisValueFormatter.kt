/*
 * Labels chart axis values as hours and minutes, reading each value as epoch milliseconds in the
 * device's default time zone and locale.
 */
package com.talrira.patientaid.app.feature_calculator

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return dateFormat.format(Date(value.toLong())) // Assuming value represents timestamp
    }
}
