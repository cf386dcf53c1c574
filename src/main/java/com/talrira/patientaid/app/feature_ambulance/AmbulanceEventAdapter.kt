/*
 * Shows AmbulanceEvent records as cards, each with a name, an area and icons. Lists enter through
 * differ, which compares them off the main thread, and getItemCount and onBindViewHolder then read
 * from its currentList. A tap on a card passes that row's event to itemClickListener. The theme
 * flag read at construction picks the colors and icons for all rows.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.AmbulanceEvent
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DiffUtilItemCallback
import com.talrira.patientaid.app.main.PatientAid

class AmbulanceEventAdapter :
    RecyclerView.Adapter<AmbulanceEventAdapter.AmbulanceEventViewHolder>() {

    var itemClickListener: AmbulanceEventClickHandler? = null

    /**
     * DiffUtilItemCallback decides which items changed, and the differ then sends this adapter the
     * matching insert, move and change notifications.
     */
    val differ = AsyncListDiffer(this, DiffUtilItemCallback<AmbulanceEvent>())

    /**
     * Read once at construction, so a theme change applies only to a newly created adapter.
     */
    private val isDarkTheme = PrefManager(PatientAid.getAppContext()).isDarkThemeEnabled

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmbulanceEventViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ambulace_search_result, parent, false)
        return AmbulanceEventViewHolder(view)
    }

    override fun onBindViewHolder(holder: AmbulanceEventViewHolder, position: Int) {
        val diffUtilItem = differ.currentList[position]
        holder.nameView.text = diffUtilItem?.name
        holder.areaView.text = diffUtilItem?.area
        // The light icon is set on every bind, and the dark branch below replaces it.
        holder.iconView.setImageResource(R.drawable.ic_search_category_default)

        // Captures the event bound at this position, so a tap reports the item shown at the last
        // bind.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(diffUtilItem)
        }


        // isDarkTheme never changes for this adapter, so every row takes the same branch and a
        // recycled view never mixes light and dark styling.
        if (isDarkTheme) {
            val bgColor = PatientAid.getAppContext().getColor(R.color.flexDarker3)
            holder.cardView.setCardBackgroundColor(bgColor)

            val primaryTxtColor = PatientAid.getAppContext().getColor(R.color.primary_txt)
            holder.nameView.setTextColor(primaryTxtColor)

            val secondaryTxtColor =
                PatientAid.getAppContext().getColor(R.color.secondary_txt)
            holder.areaView.setTextColor(secondaryTxtColor)

            holder.iconView.setImageResource(R.drawable.ic_search_category_default_dark)
            holder.secondaryIconView.setImageResource(R.drawable.ic_arrow_right_medium_dark)
        }

    }

    inner class AmbulanceEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tvFacilityName)
        val areaView: TextView = itemView.findViewById(R.id.tvArea)

        val iconView: ImageView = itemView.findViewById(R.id.ivIcon)
        val secondaryIconView: ImageView = itemView.findViewById(R.id.ivSecondaryIcon)
        val cardView: CardView = itemView.findViewById(R.id.cardView)

    }
}
