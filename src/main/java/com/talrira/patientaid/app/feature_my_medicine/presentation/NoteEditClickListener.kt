/*
 * Switches the activity's note area from the read-only text view to the edit field, filling the
 * field with the bookmark's stored note and focusing it. Mode 0 also hides the edit button, while
 * any other mode leaves the button as it is and asks the input method to show the soft keyboard.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2

class NoteEditClickListener(
    private val activity: MyMedicineActivity,
    private val bookmark: BookmarkModel2,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.btnEditNote.visibility = View.INVISIBLE
                activity.etNote.visibility = View.VISIBLE
                activity.tvNote.visibility = View.INVISIBLE
                activity.etNote.setText(bookmark.note)
                // Setting the selection at the text length puts the cursor after the last
                // character, so a 12-character note places it at index 12.
                activity.etNote.setSelection(activity.etNote.text.toString().length)
                activity.etNote.requestFocus()
            }

            else -> {
                activity.etNote.visibility = View.VISIBLE
                activity.tvNote.visibility = View.INVISIBLE
                activity.etNote.setText(bookmark.note)
                activity.etNote.setSelection(activity.etNote.text.toString().length)
                activity.etNote.requestFocus()

                // Show keyboard
                (activity.etNote.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(activity.etNote, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
