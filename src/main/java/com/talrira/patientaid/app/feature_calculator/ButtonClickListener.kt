/*
 * Handles the buttons of the due-date calculator on the EDD screen, with the action chosen by the
 * mode fixed at construction. Mode 0 and any unknown mode open the date picker. Mode 1 works out
 * the due date from the picked last-period date (selectedYear/Month/Day, written by
 * DateSetListener) and the cycle length in defaultDay, then swaps the input panel for the result
 * panel. Mode 2 puts the cycle length, the date text and the panels back to their starting state.
 * Mode 1 only computes once dateText differs from the placeholder, so a date has to be picked
 * before it can run.
 */
package com.talrira.patientaid.app.feature_calculator

import android.util.Log
import android.view.View
import android.widget.Toast
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.TextHelper
import java.text.ParseException
import java.util.Calendar

internal class ButtonClickListener(
    private val fragment: EDD,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.showDatePicker()
            }

            1 -> {
                // The placeholder depends on toggleOn, and mode 2 writes this same string back.
                // Comparing against it is how the code tells whether a date has been picked yet.
                val placeholder = if (fragment.toggleOn) {
                    fragment.resources.getString(R.string.dismissbtn_name_off)
                } else {
                    fragment.resources.getString(R.string.picker_ok_btn)
                }
                if (fragment.dateText!!.text.toString() != placeholder) {
                    try {
                        // A ParseException from updateResult is only printed. The due-date steps
                        // below still run either way.
                        fragment.updateResult()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    fragment.takingPart.visibility = View.GONE
                    fragment.resultPart.visibility = View.VISIBLE
                    val year = fragment.selectedYear
                    val month = fragment.selectedMonth
                    val day = fragment.selectedDay
                    Log.e("dd", year.toString() + " <> " + month + " <> " + day)
                    // Add nine months and (cycle length - 21) days to the last period date
                    fragment.dueYear = year
                    // The month is 1-based here, because DateSetListener adds 1 to the picker's
                    // month.
                    fragment.dueMonth = month + 9
                    fragment.dueDay = day
                    Log.e("month", fragment.dueMonth.toString() + "<- month")
                    // The month is at most 12 before adding 9, so at most 21 after. One wrap is
                    // therefore enough: 7 + 9 = 16 becomes month 4 of the next year.
                    if (fragment.dueMonth > 12) {
                        fragment.dueMonth -= 12
                        fragment.dueYear++
                        Log.e("my", fragment.dueMonth.toString() + " <> " + fragment.dueYear)
                    }
                    // Adding the cycle length and then taking away 21 applies the cycle offset.
                    // The calendar carries a day past the due month's real length into the next
                    // month (and a day of 0 or less back into the month before). For example,
                    // 5/1/2024 with a 28-day cycle gives month 10, day 33, then day 12: 12/10/2024.
                    fragment.dueDay += Integer.parseInt(fragment.defaultDay)
                    Log.e("day", fragment.dueDay.toString() + "<- day")
                    val due = Calendar.getInstance()
                    // Calendar months are 0-based, hence the -1. The fields are read back right
                    // after so that the lenient calendar's rolled-over day, month and year replace
                    // the raw sums.
                    due.set(fragment.dueYear, fragment.dueMonth - 1, fragment.dueDay - 21)
                    fragment.dueDay = due.get(Calendar.DAY_OF_MONTH)
                    fragment.dueMonth = due.get(Calendar.MONTH) + 1
                    fragment.dueYear = due.get(Calendar.YEAR)
                    Log.e("ym", fragment.dueMonth.toString() + " <> " + fragment.dueYear)
                    // The date is shown as day/month/year with no zero padding, such as
                    // 12/10/2024.
                    fragment.resultLabel!!.text =
                        fragment.dueDay.toString() + "/" + fragment.dueMonth + "/" + fragment.dueYear
                    if (!fragment.toggleOn) {
                        // Convert the result character by character to Bengali
                        val parts = fragment.resultLabel!!.text.toString()
                            .split("".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        var converted = ""
                        // Splitting on an empty regex gives one piece per character, plus a
                        // leading empty piece. Each piece is mapped on its own and the results are
                        // joined back together.
                        for (part in parts) {
                            converted += TextHelper.englishToBengali(part)
                        }
                        fragment.resultLabel!!.text = converted
                    }
                    // The typeface is set again after the text changes, so the converted result
                    // uses the screen's font.
                    fragment.resultLabel!!.typeface = fragment.typeface
                } else {
                    // With no date picked, only a toast is shown. When toggleOn is set the message
                    // is a literal; otherwise it comes from a string resource.
                    if (fragment.toggleOn) {
                        Toast.makeText(
                            fragment.applicationContext,
                            "Please enter last menstrual period date",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            fragment.applicationContext,
                            fragment.resources.getString(R.string.select_date_btn_text),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            2 -> {
                // The cycle length goes back to 28 in two places: the spinner selection, and
                // defaultDay directly. The direct assignment means mode 1 sees 28 without
                // depending on the spinner listener.
                val dayDefaultIndex = fragment.spinnerAdapter.getPosition("28")
                fragment.spinnerDay.setSelection(dayDefaultIndex)
                fragment.defaultDay = "28"
                fragment.resultPart.visibility = View.GONE
                fragment.takingPart.visibility = View.VISIBLE
                // Restoring the placeholder is what makes mode 1 refuse to compute again until a
                // new date is picked.
                if (fragment.toggleOn) {
                    fragment.dateText!!.text = fragment.resources.getString(R.string.dismissbtn_name_off)
                } else {
                    fragment.dateText!!.text = fragment.resources.getString(R.string.picker_ok_btn)
                }
                fragment.resultLabel!!.typeface = fragment.typeface
                fragment.resultText!!.typeface = fragment.typeface
            }

            else -> {
                fragment.showDatePicker()
            }
        }
    }
}
