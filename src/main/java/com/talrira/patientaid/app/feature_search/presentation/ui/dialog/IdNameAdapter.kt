/*
 * Spinner adapter for IdName items that inflates one of two row layouts and shows each name either
 * as is or converted through ReportTextConvertation. Items with an empty id get their text hidden.
 * Only getView is overridden, so the dropdown rows use ArrayAdapter's own handling of resource and
 * textViewResourceId.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.model.ReportTextConvertation

class IdNameAdapter(
    private val context: Context,
    resource: Int,
    textViewResourceId: Int,
    private val items: List<IdName>,
    private val useCompactLayout: Boolean,
    private val showEnglishText: Boolean
) : ArrayAdapter<IdName>(context, resource, textViewResourceId, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as is, so useCompactLayout affects only newly inflated rows.
        // Both layouts must contain R.id.tv.
        val view = convertView ?: if (useCompactLayout) {
            LayoutInflater.from(context).inflate(R.layout.item_spinner_for_drug_name, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_spinner_2, parent, false)
        }

        val textView = view.findViewById<View>(R.id.tv) as TextView
        val item = items[position]

        // A row with an empty id gets its text set to GONE. Otherwise the name is shown directly,
        // or converted when showEnglishText is false.
        if (item.id !== "" && item.id!!.isNotEmpty()) {
            textView.visibility = View.VISIBLE

            if (showEnglishText) {
                textView.text = item.name
            } else {
                textView.text = ReportTextConvertation.getReportInBangla(context, item.name!!)
            }

        } else {
            textView.visibility = View.GONE
        }

        return view
    }
}
