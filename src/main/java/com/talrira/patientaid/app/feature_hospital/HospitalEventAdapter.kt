/*
 * Shows hospital search results as cards in a RecyclerView. The list is held by an
 * AsyncListDiffer, so each new list is diffed off the main thread before rows change. Callers
 * replace content through differ.submitList, and both the item count and binding read
 * differ.currentList. Tapping a card passes its HospitalEvent to clickListener.
 */
package com.talrira.patientaid.app.feature_hospital

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.HospitalEvent
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DiffUtilItemCallback
import com.talrira.patientaid.app.main.PatientAid

class HospitalEventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: HospitalSearchEventListener? = null
    /**
     * Read once when the adapter is built, so a theme change applies only to adapters made
     * afterwards.
     */
    private val isDarkTheme: Boolean = PrefManager(PatientAid.getAppContext()).isDarkThemeEnabled
    val differ = AsyncListDiffer(this, DiffUtilItemCallback<HospitalEvent>())

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        val leadingIcon: ImageView = itemView.findViewById(R.id.leadingIcon)
        val trailingIcon: ImageView = itemView.findViewById(R.id.trailingIcon)
    }

    /**
     * Ids are positions, so they shift when rows are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_recyclerview_item, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        holder as EventViewHolder
        val event = differ.currentList[position]

        // Light theme keeps the layout's own colors and icons. Because the flag never changes for
        // this adapter, recycled views never mix the two styles.
        if (isDarkTheme) {
            val eventBackgroundColor = PatientAid.getAppContext().getColor(R.color.eventCardBackground)
            holder.cardView.setCardBackgroundColor(eventBackgroundColor)
            holder.titleView.setTextColor(PatientAid.getAppContext().getColor(R.color.textThemeColor))
            holder.subtitleView.setTextColor(PatientAid.getAppContext().getColor(R.color.subtitleThemeColor))
            holder.leadingIcon.setImageResource(R.drawable.ic_baseline_location_on_24)
            holder.trailingIcon.setImageResource(R.drawable.ic_baseline_arrow_forward_ios_24)
        }

        holder.titleView.text = event?.name
        holder.subtitleView.text = event?.area

        // The listener is replaced on each bind and captures this row's event. A null event or an
        // unset clickListener makes the tap do nothing.
        holder.itemView.setOnClickListener {
            event?.let { clickListener?.invoke(it) }
        }
    }
}
