/*
 * Sends each text change to one of two handlers chosen by feature. With 0, the host is treated as
 * MyMedicineActivity and its save button is toggled against payload as the saved text. Otherwise
 * payload is treated as a string channel that receives the new text, and the host, a
 * SearchDrugFragment, updates its search icon. The casts run on every change, so host and payload
 * must match feature.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import kotlinx.coroutines.channels.SendChannel

class MedicineSearchWatcher(
    val feature: Int,    // 0 = note editor, anything else = drug search
    val payload: Any?,   // Saved note text or the search query channel
    val host: Any?       // MyMedicineActivity or SearchDrugFragment
) :TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any nonzero feature, such as 1 or -1, takes the search path.
        if (feature == 0) notifyChangeAt(s,start,before,count) else notifyChangeAlt(start, before, count,s)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    // Shows the save button only while the note differs from the saved text
    private fun notifyChangeAt(s: CharSequence?, start: Int, before: Int, count: Int) {
        val activity = host as MyMedicineActivity

        val noteText = activity.etNote.text.toString()

        // A null payload never equals the note string, so the button stays visible.
        if ((payload as String?) != noteText) {
            activity.btnSaveNote.visibility = View.VISIBLE
        } else {
            activity.btnSaveNote.visibility = View.INVISIBLE
        }
    }
    private fun notifyAfterChange(s: Editable) {

    }
    private fun notifyEditableChange(s: Editable) {

    }

    /**
     * trySend does not suspend, and its result is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notifyChangeAlt(start: Int, before: Int, count: Int, s: CharSequence?) {
        (payload as SendChannel<String>).trySend(s?.toString() ?: "")
        val fragment = host as SearchDrugFragment
        fragment.updateSearchIcon(s.toString())
    }
}
