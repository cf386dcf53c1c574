/*
 * Handles taps on list rows shown by AddDrugList, with the constructor's mode choosing what a tap
 * does. Modes 0 and 3 build a reminder-time dialog for the tapped entry of selectedDrugs, keep it
 * in activity.datepickerDialog and wire its buttons to StepClickListener, DrugListClickHandler and
 * AlarmTimeClickListener with mode-specific codes. Modes 1 and 2 restart AddDrugList, carrying the
 * activity's current form state plus the tapped option, and finish the current screen. Any other
 * mode copies the tapped drug's name, strength, id and form into the activity and closes the
 * search dialog. All state is read from and written back to fields of the activity.
 */
package com.talrira.patientaid.app.feature_alarm

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ParseException
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.TextHelper
import java.text.SimpleDateFormat
import java.util.Date

class DrugListItemClickListener(private val activity: AddDrugList, private val mode: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val v = StringBuilder()

                // The tapped drug's id1 becomes pendingStatus and is parsed as a time further
                // down. selectedDrugs must be non-null and position in range, or the !! or the
                // index lookup throws.
                activity.pendingStatus = activity.selectedDrugs!![position].id1

                val inflater = activity.layoutInflater
                // Both layouts must contain every view id looked up below, since each findViewById
                // result is used without a null check.
                val dialoglayout = if (activity.prefManager.isDarkThemeEnabled) {
                    inflater.inflate(R.layout.ignored_pending_medicine_item_night, null)
                } else {
                    inflater.inflate(R.layout.ignored_pending_medicine_item, null)
                }

                val add = dialoglayout.findViewById<ImageView>(R.id.step_plus)
                val min = dialoglayout.findViewById<ImageView>(R.id.step_minus)
                val pendingTime = dialoglayout.findViewById<TextView>(R.id.pending_time_view)
                val pending_date = dialoglayout.findViewById<TextView>(R.id.pending_date)

                val timeView = dialoglayout.findViewById<TimePicker>(R.id.pending_time)
                // The picker's state is not restored through its parent's save dispatch, but the
                // picker still saves its own state.
                timeView.isSaveFromParentEnabled = false
                timeView.isSaveEnabled = true

                val neg_btn = dialoglayout.findViewById<Button>(R.id.btn_negative)
                val pos_btn = dialoglayout.findViewById<Button>(R.id.btn_positive)

                val pp_msg = dialoglayout.findViewById<TextView>(R.id.pp_msg)
                val dateBuilder = AlertDialog.Builder(activity)
                val dialogHeader = dialoglayout.findViewById<TextView>(R.id.dialog_title)
                // With banglaMode true the title and positive button get English literals and the
                // reset-style strings; otherwise they get the title resource, a Bengali literal
                // and the tomorrow-style strings.
                if (activity.banglaMode) {



                    dialogHeader.text = "Reminder Time"
                    neg_btn.text = activity.resources.getString(R.string.pending_reset)
                    pos_btn.text = "Set"
                    pp_msg.text = activity.resources.getString(R.string.d_not)
                    pending_date.text = activity.resources.getString(R.string.pending_not)
                } else {
                    dialogHeader.text = activity.resources.getString(R.string.reminder_dialog_title)
                    neg_btn.text = activity.resources.getString(R.string.pending_no)
                    pos_btn.text = "সেট করুন"
                    pp_msg.text = activity.resources.getString(R.string.pending_d)
                    pending_date.text = activity.resources.getString(R.string.pending_tomorrow)
                }





                dateBuilder.setView(dialoglayout)
                // The dialog is kept in an activity field and shown through that field at the end,
                // so it can be reached from outside this method.
                activity.datepickerDialog = dateBuilder.create()
                val dialog = activity.datepickerDialog
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                neg_btn.typeface = activity.faceTypeface
                pos_btn.typeface = activity.faceTypeface
                pendingTime.typeface = activity.faceTypeface
                pending_date.typeface = activity.faceTypeface
                // The pattern is 12-hour with an AM/PM marker, so "08:30 PM" parses to a Date
                // whose hours is 20 and minutes 30.
                val sdf = SimpleDateFormat("hh:mm aaa")
                var date: Date? = null
                try {
                    date = sdf.parse(activity.pendingStatus)
                } catch (e: ParseException) {

                } catch (e: java.text.ParseException) {
                    e.printStackTrace()

                }


                // If parsing failed, date is still null, the !! throws and the catch leaves the
                // picker at whatever time it already shows.
                try {

                    timeView.currentHour = date!!.hours
                    timeView.currentMinute = date.minutes
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The text is split into single characters and each is passed through
                // englishToBengali, so a layout text like "10:30" is rebuilt one character at a
                // time; the dropLastWhile removes the trailing empty piece the empty-regex split
                // produces.
                if (!activity.banglaMode) {
                    val list = pendingTime.text.toString()
                        .split(
                            "".toRegex()
                        )
                        .dropLastWhile { it.isEmpty() }

                    for (item in list) {
                        v.append(TextHelper.englishToBengali(item))
                    }

                    pendingTime.text = v.toString()
                }

                // Mode 0 passes codes 5 and 6 to the step buttons, 5 to the negative button and 1
                // to AlarmTimeClickListener; mode 3 uses 3, 4, 2 and 0 in the same places.
                add.setOnClickListener(StepClickListener(activity, pendingTime, 5))
                min.setOnClickListener(StepClickListener(activity, pendingTime, 6))

                neg_btn.setOnClickListener(DrugListClickHandler(activity, 5))
                pos_btn.setOnClickListener(
                    AlarmTimeClickListener(
                        activity,
                        pendingTime,
                        timeView,
                        position,
                        1
                    )
                )
                activity.datepickerDialog.show()


            }
            1 -> {
                val intent = Intent(
                    activity,
                    AddDrugList::class.java
                )
                // optionItems must be non-null and hold the tapped position, or this throws before
                // anything is sent.
                intent.putExtra("f_id", activity.optionItems!![position].id)
                intent.putExtra("f_name", activity.optionItems!![position].name)
                // The remaining extras copy the activity's current form values so the new
                // AddDrugList instance starts with the same entries.
                intent.putExtra("key", activity.mode)
                intent.putExtra("id1", activity.medicineId)
                intent.putExtra("type", activity.type)
                intent.putExtra("etkey", activity.medicineKey)
                intent.putExtra("number", activity.durationDays)
                intent.putExtra("number1", activity.intervalDays)
                intent.putExtra("number2", activity.pendingAmount)
                intent.putExtra("day1", activity.day1)
                intent.putExtra("list", activity.daysNames)
                intent.putExtra("duration1", activity.duration)
                intent.putExtra("from", activity.fromScreen)
                // The reminder dialog is dismissed before the activity finishes so it is not left
                // attached to a finishing window.
                activity.reminderDialog.dismiss()
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.slide_in_right, R.anim.no_change
                )
                // Finishing removes this instance, so the freshly started AddDrugList replaces it
                // rather than stacking on top of it.
                activity.finish()

            }
            2 -> {

                // Builds the same extras as mode 1, only in a different order, which has no effect
                // on the Intent.
                val intent = Intent(
                    activity,
                    AddDrugList::class.java
                )
                intent.putExtra("f_id", activity.optionItems!![position].id)
                intent.putExtra("f_name", activity.optionItems!![position].name)
                intent.putExtra("key", activity.mode)
                intent.putExtra("id1", activity.medicineId)
                intent.putExtra("etkey", activity.medicineKey)
                intent.putExtra("type", activity.type)
                intent.putExtra("number", activity.durationDays)
                intent.putExtra("number1", activity.intervalDays)
                intent.putExtra("number2", activity.pendingAmount)
                intent.putExtra("day1", activity.day1)
                intent.putExtra("list", activity.daysNames)
                intent.putExtra("duration1", activity.duration)
                intent.putExtra("from", activity.fromScreen)
                activity.reminderDialog.dismiss()
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.slide_in_right, R.anim.no_change
                )
                activity.finish()

            }
            3 -> {
                val v = StringBuilder()
                // Same dialog as mode 0, except that the picker's save flags are left alone,
                // pp_msg is not set and pending_date keeps its layout text.
                activity.pendingStatus = activity.selectedDrugs!![position].id1
                val inflater = activity.layoutInflater
                val dialoglayout = if (activity.prefManager.isDarkThemeEnabled) {
                    inflater.inflate(R.layout.ignored_pending_medicine_item_night, null)
                } else {
                    inflater.inflate(R.layout.ignored_pending_medicine_item, null)
                }

                val add = dialoglayout.findViewById<ImageView>(R.id.step_plus)
                val min = dialoglayout.findViewById<ImageView>(R.id.step_minus)
                val pendingTime = dialoglayout.findViewById<TextView>(R.id.pending_time_view)
                val pending_date = dialoglayout.findViewById<TextView>(R.id.pending_date)

                val timeView = dialoglayout.findViewById<TimePicker>(R.id.pending_time)

                val neg_btn = dialoglayout.findViewById<Button>(R.id.btn_negative)
                val pos_btn = dialoglayout.findViewById<Button>(R.id.btn_positive)

                val dateBuilder = AlertDialog.Builder(activity)
                val dialogHeader = dialoglayout.findViewById<TextView>(R.id.dialog_title)
                if (activity.banglaMode) {

                    dialogHeader.text = "Reminder Time"
                    neg_btn.text = activity.resources.getString(R.string.pending_reset)
                    pos_btn.text = "Set"
                } else {
                    dialogHeader.text =
                        activity.resources.getString(R.string.reminder_dialog_title)
                    neg_btn.text = activity.resources.getString(R.string.pending_no)
                    pos_btn.text = "সেট করুন"


                    // Here the digit conversion sits inside the non-banglaMode branch, which
                    // matches the condition mode 0 uses after its if/else.
                    val list = pendingTime.text.toString().split("".toRegex())
                        .dropLastWhile { it.isEmpty() }
                    for (item in list) {
                        v.append(TextHelper.englishToBengali(item))
                    }
                    pendingTime.text = v.toString()

                }





                dateBuilder.setView(dialoglayout)
                activity.datepickerDialog = dateBuilder.create()
                val dialog = activity.datepickerDialog
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                neg_btn.typeface = activity.faceTypeface
                pos_btn.typeface = activity.faceTypeface
                pendingTime.typeface = activity.faceTypeface
                pending_date.typeface = activity.faceTypeface
                val sdf = SimpleDateFormat("hh:mm aaa")
                var date: Date? = null
                try {
                    date = sdf.parse(activity.pendingStatus)
                } catch (e: ParseException) {

                } catch (e: java.text.ParseException) {
                    e.printStackTrace()

                }
                // A failed parse leaves date null, so the !! throws and the picker keeps its
                // current time.
                try {


                    timeView.currentHour = date!!.hours
                    timeView.currentMinute = date.minutes

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                add.setOnClickListener(StepClickListener(activity, pendingTime, 3))
                min.setOnClickListener(StepClickListener(activity, pendingTime, 4))


                neg_btn.setOnClickListener(DrugListClickHandler(activity, 2))
                pos_btn.setOnClickListener(
                    AlarmTimeClickListener(
                        activity,
                        pendingTime,
                        timeView,
                        position,
                        0
                    )
                )
                activity.datepickerDialog.show()


            }
            else -> {
                val items = activity.drugItems

                // Get the selected drug safely
                val selectedItem = items?.getOrNull(position)

                // When the list is null or the position is out of range nothing is copied, but the
                // search dialog below is still dismissed.
                if (selectedItem != null) {
                    // Get brandName & strength, plus null safety
                    val brand = selectedItem.brand_name?.takeIf { it.isNotBlank() } ?: ""
                    // Blank values are treated as absent, so a strength of "  " becomes "".
                    val strength = selectedItem.strength?.takeIf { it.isNotBlank() } ?: ""

                    // Combine brand & strength with parentheses only if both exist
                    val combinedName = when {
                        // For brand "A" and strength "500 mg" this gives "A (500 mg)"; with only
                        // the strength it gives "500 mg".
                        brand.isNotEmpty() && strength.isNotEmpty() -> "$brand ($strength)"
                        brand.isNotEmpty() -> brand
                        strength.isNotEmpty() -> strength
                        else -> ""
                    }

                    // Save to activity fields
                    activity.medicineKey = combinedName
                    // etkeyView may be null, in which case only medicineKey is updated.
                    activity.etkeyView?.text = combinedName

                    // Safely set brandId and type
                    activity.medicineId = selectedItem.brand_id ?: ""
                    // Missing brand_id or form is stored as an empty string, never null.
                    activity.type = selectedItem.form ?: ""
                }

                activity.medecineSearchDialog.dismiss()
            }
        }


    }
}
