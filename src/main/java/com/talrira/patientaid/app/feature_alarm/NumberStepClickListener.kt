/*
 * Handles the minus, plus and confirm buttons of a day-count input for AddDrugList, chosen by
 * mode: 0 lowers and 1 raises activity.durationDays by one from the number in editText, and any
 * other mode commits the typed number and closes daySelectionDialog. The new count is written to
 * the activity field and back into editText, converted character by character with
 * TextHelper.englishToBengali when banglaMode is false.
 */
package com.talrira.patientaid.app.feature_alarm

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.TextHelper

class NumberStepClickListener(private val activity: AddDrugList,private val editText: EditText,private val mode: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){

            0->{
                if(activity.banglaMode){
                    val numText : String = editText.text.toString()
                    // Empty text counts as 0. No lower bound is applied, so 0 becomes -1.
                    activity.durationDays = (if(numText.isEmpty()) 0 else numText.toInt()) - 1
                    editText.setText(" ")
                    editText.setText((activity.durationDays).toString())
                }else{

                    // Text "3" gives 2; text that toInt cannot parse throws NumberFormatException,
                    // which nothing here catches.
                    activity.durationDays = (if(editText.text.toString().isEmpty()) 0 else editText.text.toString().toInt()) - 1

                    // The number is split into single characters so each digit can be converted
                    // separately, and a minus sign is passed through as its own piece.
                    val list = (activity.durationDays).toString().split("".toRegex()).dropLastWhile { it.isEmpty() }
                    val v = StringBuilder()
                    for (item in list) {
                        v.append(TextHelper.englishToBengali(item))
                    }
                    editText.setText("")
                    editText.setText(v.toString())
                }
                editText.typeface = activity.faceTypeface
            }

            1->{
                if(activity.banglaMode){
                    val numText : String = editText.text.toString()
                    // No upper bound is applied: "5" becomes 6, and an empty field becomes 1.
                    activity.durationDays = (if(numText.isEmpty()) 0 else numText.toInt()) + 1
                    editText.setText(" ")
                    editText.setText((activity.durationDays).toString())
                    editText.typeface =activity.faceTypeface
                }else{
                    // The field counts as 0 only when its text is empty; "5" becomes 6.
                    activity.durationDays = (if((editText.text == null || editText.text.length == 0) && editText.text.toString().equals("")) 0 else editText.text.toString().toInt()) +1
                    val list = (activity.durationDays).toString().split("".toRegex()).dropLastWhile { it.isEmpty() }
                    val v = StringBuilder()
                    for (item in list) {
                        v.append(TextHelper.englishToBengali(item))
                    }
                    editText.setText("")
                    editText.setText(v.toString())
                }

            }

            else->{
                if(activity.banglaMode){
                    // With an empty field only the toast appears, and durationDays and the dialog
                    // stay as they were.
                    if (editText.text.length > 0) {
                        activity.durationDays = editText.text.toString().toInt()
                        activity.daySelectionDialog.dismiss()
                        activity.daysRadio.text =
                            "Number of days : " + activity.durationDays
                    } else {
                        Toast.makeText(activity, "Please Enter a number of days!", Toast.LENGTH_LONG)
                            .show()
                    }
                }else{
                    // This branch stores the typed count in durationDays and displays the typed text.
                    if(editText.text.length>0){
                        activity.durationDays = editText.text.toString().toInt()
                        activity.daySelectionDialog.dismiss()
                        activity.daysRadio.text =
                            activity.resources.getString(R.string.day_single)+"দিন উল্লেখ করুন "+editText.text
                    }else{
                        Toast.makeText(activity, "!", Toast.LENGTH_LONG).show()
                    }
                }
                Log.d("number", "duration days " + activity.durationDays)
                // The typeface is applied in both branches, even when only the toast was shown.
                activity.daysRadio.typeface=activity.faceTypeface

            }

        }


    }
}
