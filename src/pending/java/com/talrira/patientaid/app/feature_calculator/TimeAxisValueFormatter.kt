package com.talrira.patientaid.app.feature_calculator

import chart.ValueLabelFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeAxisValueFormatter : ValueLabelFormatter() {
    override fun formatLabel(value: Float): String {
        // Built on each call because SimpleDateFormat is not thread-safe; the label uses the
        // device's default time zone.
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return dateFormat.format(Date(value.toLong())) // Assuming value represents timestamp
    }
}
