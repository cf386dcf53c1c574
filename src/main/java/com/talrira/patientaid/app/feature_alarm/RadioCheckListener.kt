/*
 * One listener class serves three radio groups and picks the target's type by mode. Modes 0 and 1
 * cast the target to AddDrugList, and any other mode casts it to UserOccupationSelection, so a
 * mismatched target throws. Modes 0 and 1 act only when the first button of their group is
 * checked: they reset schedule fields and relabel buttons in the chosen language. Occupation mode
 * stores the chosen text and its index.
 */
package com.talrira.patientaid.app.feature_alarm

import android.widget.RadioButton
import android.widget.RadioGroup
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_home.component.UserOccupationSelection

class RadioCheckListener(
    private val target: Any,
    private val mode: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> { // Duration
                val activity = target as AddDrugList
                // Only the first child, index 0, is handled; checking any other button changes
                // nothing here.
                if (activity.radioDuration.indexOfChild(activity.findViewById(checkedId)) == 0) {
                    // When banglaMode is set, the first duration choice also resets the interval
                    // to one day; the other branch leaves intervalDays unchanged.
                    if (activity.banglaMode) {
                        activity.duration = activity.resources.getString(R.string.forDays)
                        activity.intervalDays = 1
                        activity.durationDays = 0
                        activity.getDaysRadio().setText("Number of days")
                    } else {
                        activity.duration = activity.resources.getString(R.string.untilStop)
                        activity.durationDays = 0
                        activity.getDaysRadio().setText(activity.resources.getString(R.string.continuous))
                    }
                    // The typeface is set again after the label changes.
                    activity.getDaysRadio().setTypeface(activity.getFaceTypeface())
                }
            }
            1 -> { // Days selection
                val activity = target as AddDrugList
                if (activity.radioDays.indexOfChild(activity.findViewById(checkedId)) == 0) {
                    // Choosing every day clears daysNames and sets the interval back to one day.
                    activity.day1 = "everyday"
                    activity.daysNames = null
                    activity.intervalDays = 1
                    // The other two options are relabeled to match the current language.
                    if (activity.banglaMode) {
                        activity.getSpecificRadio().setText(activity.resources.getString(R.string.specificDays))
                        activity.getIntervalRadio().setText(activity.resources.getString(R.string.interval))
                    } else {
                        activity.getSpecificRadio().setText(activity.resources.getString(R.string.specificDaysEn))
                        activity.getIntervalRadio().setText(activity.resources.getString(R.string.intervalEn))
                    }
                    // All three day buttons get the face typeface, whichever language was used.
                    activity.getSpecificRadio().setTypeface(activity.getFaceTypeface())
                    activity.getIntervalRadio().setTypeface(activity.getFaceTypeface())
                    activity.getEveryRadio().setTypeface(activity.getFaceTypeface())
                }
            }
            else -> { // Occupation
                val selection = target as UserOccupationSelection
                // The checked id must belong to a RadioButton in this group, since its text is
                // read directly.
                val rb = selection.radioGroup.findViewById<RadioButton>(checkedId)
                val occupation = rb.text.toString()
                selection.selectedOccupation = occupation
                // An occupation text that is not in occupationIndexes stores an index of -1.
                selection.selectedIndex = selection.occupationIndexes[occupation] ?: -1
            }
        }
    }
}
