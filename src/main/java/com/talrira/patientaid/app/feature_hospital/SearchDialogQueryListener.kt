package com.talrira.patientaid.app.feature_hospital

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.activities.db.IdName

/**
 * The district/area picker's search box: every change of the typed text refills the picker's list
 * through [AdvanceSearchActivity.populateList]; submitting does nothing more.
 */
class SearchDialogQueryListener(
    private val search: AdvanceSearchActivity,
    private val activity: Activity,
    private val dialog: Dialog,
    private val list: ArrayList<IdName>,
    private val editText: EditText,
    private val recyclerView: RecyclerView,
    private val type: String
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        search.populateList(activity, newText ?: "", dialog, list, editText, recyclerView, type)
        return false
    }
}
