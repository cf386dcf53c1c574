/*
 * Handles the stepper buttons of AddDrugList's interval and dose dialogs, with mode choosing the
 * action: 1 and 0 raise or lower intervalDays, 4 and any unlisted mode add 0.25 to pendingAmount,
 * 3 and 5 subtract 0.25, and 2 confirms the interval. Each action reads the current number back
 * from textView rather than from the stored field, writes the result into drugList and redraws
 * textView with drugList.faceTypeface. When banglaMode is false, text goes character by character
 * through TextHelper.bengaliToEnglish before parsing and through englishToBengali before display.
 */
package com.talrira.patientaid.app.feature_alarm

import android.util.Log
import android.view.View
import android.widget.TextView

import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.TextHelper

/**
 * mode is fixed for each listener instance, so one listener ties one TextView to one action.
 */
class StepClickListener(private val drugList: AddDrugList, private val textView: TextView, private val mode: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // interval up
            1 -> {
                // The new value comes from the text on screen, so "7" becomes 8; toInt throws
                // NumberFormatException if the text is not a whole number.
                drugList.intervalDays = textView.text.toString().toInt() + 1
                textView.text = " "

                if (drugList.banglaMode) {
                    textView.text =   "${drugList.intervalDays}"
                } else {
                    // Splitting on an empty regex yields every character plus empty strings at
                    // both ends, and dropLastWhile removes only the trailing one, so 12 gives "",
                    // "1", "2".
                    val list = "${drugList.intervalDays}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    var value = ""

                    for (i in list) {
                        value += TextHelper.englishToBengali(i)
                    }

                    textView.text =   value
                }

                textView.typeface = drugList.faceTypeface
            }
            // interval down
            0 -> {
                // coerceAtLeast keeps the interval at one day or more: "1" becomes 0 and is raised
                // back to 1.
                drugList.intervalDays = (textView.text.toString().toInt() - 1).coerceAtLeast(1)
                textView.text = " "

                if (drugList.banglaMode) {
                    textView.text =   "${drugList.intervalDays}"
                } else {
                    val list = "${drugList.intervalDays}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    var value = ""

                    for (i in list) {
                        value += TextHelper.englishToBengali(i)
                    }

                    textView.text =   value+""
                }

                textView.typeface = drugList.faceTypeface
            }
            // dose up
            4 -> {
                if (drugList.banglaMode) {
                    drugList.pendingAmount = textView.text.toString().toDouble() + 0.25

                    textView.text =   " "
                    textView.text =   "${drugList.pendingAmount}"
                } else {
                    val list = "${textView.text}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value = ""

                    for (i in list) {
                        value += TextHelper.bengaliToEnglish(i)
                    }

                    // Worked example: 1.0 plus 0.25 gives 1.25, whose string "1.25" is converted
                    // character by character, dot included.
                    drugList.pendingAmount = value.toDouble() + 0.25

                    val list1 = "${drugList.pendingAmount}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value1 = ""

                    for (i in list1) {
                        value1 += TextHelper.englishToBengali(i)
                    }

                    textView.text =   ""
                    textView.text =   value1
                }
                textView.typeface = drugList.faceTypeface
            }
            // dose down
            3 -> {
                if (drugList.banglaMode) {
                    // Dose down has no coerce step, so 0.5 becomes 0.25 and 0.25 becomes 0.0.
                    drugList.pendingAmount = textView.text.toString().toDouble() - 0.25

                    textView.text =   " "
                    textView.text =   "${drugList.pendingAmount}"
                } else {
                    val list = "${textView.text}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value = ""

                    for (i in list) {
                        value += TextHelper.bengaliToEnglish(i)
                    }

                    drugList.pendingAmount = value.toDouble() - 0.25

                    val list1 = "${drugList.pendingAmount}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value1 = ""

                    for (i in list1) {
                        value1 += TextHelper.englishToBengali(i)
                    }

                    textView.text =   ""
                    textView.text =   value1
                }
                textView.typeface = drugList.faceTypeface
            }
            // dose down
            5 -> {
                // Mode 5 runs the same subtraction as mode 3.
                if (drugList.banglaMode) {
                    drugList.pendingAmount = textView.text.toString().toDouble() - 0.25

                    textView.text =   " "
                    textView.text =   "${drugList.pendingAmount}"
                } else {
                    val list = "${textView.text}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value = ""

                    for (i in list) {
                        value += TextHelper.bengaliToEnglish(i)
                    }
                    drugList.pendingAmount = value.toDouble() - 0.25

                    val list1 = "${drugList.pendingAmount}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value1 = ""

                    for (i in list1) {
                        value1 += TextHelper.englishToBengali(i)
                    }

                    textView.text =   ""
                    textView.text =   value1
                }
                textView.typeface = drugList.faceTypeface
            }
            // interval confirmed
            2 -> {

                // The confirmed number is parsed again from the text, so whatever the up and down
                // buttons left on screen is what gets stored.
                var value = ""
                if (drugList.banglaMode) {
                    value = textView.text.toString()
                } else {
                    val list = "${textView.text}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    for (i in list) {
                        value += TextHelper.bengaliToEnglish(i)
                    }
                }

                drugList.intervalDays =  value.toInt()
                Log.d("number", "number is ${drugList.intervalDays}")
                // The dialog is dismissed before the radio label is rewritten, and the label uses
                // the intervalDays value that was just set.
                drugList.dateSelectionDialog.dismiss()

                if (drugList.banglaMode) {
                    drugList.intervalRadio.text = "days  interval : every ${drugList.intervalDays} days"
                } else {
                    val list2 = "${drugList.intervalDays}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value2 = ""

                    for (i in list2) {
                        value2 += TextHelper.englishToBengali(i)
                    }

                    // Outside banglaMode, the label joins R.string.interval with a Bengali phrase
                    // that holds the converted day count.
                    drugList.intervalRadio.text = drugList.resources.getString(R.string.interval) +" : প্রতি $value2 দিন"
                }
                drugList.intervalRadio.typeface = drugList.faceTypeface
            }
            // dose up
            else -> {
                // Any mode outside 0 to 5 lands here and adds 0.25, the same as mode 4.
                if (drugList.banglaMode) {
                    drugList.pendingAmount = textView.text.toString().toDouble() + 0.25

                    textView.text =   " "
                    textView.text =   "${drugList.pendingAmount}"
                } else {
                    val list = "${textView.text}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value = ""

                    for (i in list) {
                        value += TextHelper.bengaliToEnglish(i)
                    }
                    Log.e("v", "$value" +"<- en value")
                    drugList.pendingAmount = value.toDouble() + 0.25

                    val list1 = "${drugList.pendingAmount}".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var value1 = ""

                    for (i in list1) {
                        value1 += TextHelper.englishToBengali(i)
                    }

                    textView.text =   ""
                    textView.text =   value1
                }
                textView.typeface = drugList.faceTypeface
            }
        }
    }
}
