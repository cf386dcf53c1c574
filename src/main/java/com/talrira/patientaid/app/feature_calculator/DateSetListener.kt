/*
 * Takes the date chosen in the picker and stores it in the fragment as day, 1-based month and
 * year, then shows it in dateText as day/month/year. Once dateText no longer matches the
 * placeholder, ButtonClickListener mode 1 will compute. Mode 0 stores the picked date as it is.
 * Every other mode stores the day before it.
 */
package com.talrira.patientaid.app.feature_calculator

import android.app.DatePickerDialog
import android.util.Log
import android.widget.DatePicker
import java.util.Calendar

internal class DateSetListener(
    private val fragment: EDD,
    private val mode: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                fragment.selectedDay = dayOfMonth
                // The picker's month is 0-based. The stored month is 1-based, which
                // ButtonClickListener relies on when it adds 9 and later subtracts 1.
                fragment.selectedMonth = monthOfYear + 1
                fragment.selectedYear = year
                fragment.dateText!!.text =
                    fragment.selectedDay.toString() + "/" + fragment.selectedMonth + "/" + fragment.selectedYear
                fragment.dateText!!.typeface = fragment.typeface
            } else -> {
            Log.d("tag", monthOfYear.toString())
            Log.d("tag", dayOfMonth.toString())
            Log.d("tag", year.toString())
            val calendar = Calendar.getInstance()
            calendar[Calendar.DATE] = dayOfMonth
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.YEAR] = year
            // Subtracting one day rolls back across month and year boundaries. For example,
            // picking 1/3/2024 stores 29/2/2024.
            calendar.add(Calendar.DATE, -1)
            fragment.selectedYear = calendar[Calendar.YEAR]
            fragment.selectedMonth = calendar[Calendar.MONTH] + 1
            fragment.selectedDay = calendar[Calendar.DATE]
            fragment.dateText!!.text =
                fragment.selectedDay.toString() + "/" + fragment.selectedMonth + "/" + fragment.selectedYear
            fragment.dateText!!.typeface = fragment.typeface
        }
        }
    }
}
