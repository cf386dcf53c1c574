/*
 * Sets the title TextView of the main screen from two saved preferences: one picks a fixed English
 * literal or a string resource, and the other picks which tab's title to show.
 */
package app.indexlist

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import com.talrira.patientaid.R

/**
 * Updates the main screen tab title based on saved preferences.
 */
class TabTitleUpdater(
    val context: Context,
    val activity: Activity
) {

    fun applyTabLabel() {
        val settings: SharedPreferences =
            activity.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)

        // With nothing saved, togg defaults to true and tab_pos to 0, so the title reads Medicine.
        val isEnglish = settings.getBoolean("togg", true)
        val tabIndex = settings.getInt("tab_pos", 0)

        // context must be an Activity, because it is cast for the view lookup, while the
        // preferences are read from activity.
        val tvTitle: TextView =
            (context as Activity).findViewById<View>(R.id.textView_main) as TextView

        // Any index other than 0 to 2 leaves the title unchanged.
        when (tabIndex) {

            0 -> {
                if (isEnglish) tvTitle.text = "Medicine"
                else tvTitle.setText(R.string.med)
            }

            1 -> {
                if (isEnglish) tvTitle.text = "Directory"
                else tvTitle.setText(R.string.direc)
            }

            2 -> {
                if (isEnglish) tvTitle.text = "Doctor Selector"
                else tvTitle.setText(R.string.desc)
            }
        }
    }
}
