/*
 * Shows IdName rows as clickable names inside the picker dialog that AdvanceSearchActivity builds.
 * It keeps the list it was given, the target EditText, the dialog and a MarkerInterface listener.
 * Each bound row gets an ItemClickListener carrying the adapter, the row's position and code 2.
 */
package com.talrira.patientaid.app.feature_hospital

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.utils.MarkerInterface
import com.talrira.patientaid.app.core.preferences.PrefManager

class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.ItemViewHolder> {
    private var context: Context
    var items: ArrayList<IdName>
    var editText:EditText
    var listener:MarkerInterface
    var dialog: Dialog
    /**
     * Read once in the constructor. Since populateList builds a new adapter per query, each list
     * reflects the theme at that moment.
     */
    val darkTheme: Boolean

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_list)


    }

    /**
     * type is accepted but not stored.
     */
    constructor(context: Context, items: ArrayList<IdName>, editText: EditText, dialog: Dialog, type: String, marker:MarkerInterface) {
        this.context = context
        this.items = items
        this.editText = editText
        this.dialog = dialog
        this.listener=marker
        val prefManager = PrefManager(context)
        darkTheme = prefManager.isDarkThemeEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_list_head, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Colors are only changed in dark mode. Because the flag is fixed per adapter, recycled
        // views never mix the two themes.
        if (darkTheme){
            holder.nameView.setBackgroundColor(context.getColor(R.color.list_item_dark))
            holder.nameView.setTextColor(context.getColor(R.color.text_light))
        }

        holder.nameView.text = items[position].name

        // The position is captured at bind time, so the click refers to the index in items when
        // the row was bound.
        holder.itemView.setOnClickListener (
           ItemClickListener(
               this,
               position,
               2
           )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
