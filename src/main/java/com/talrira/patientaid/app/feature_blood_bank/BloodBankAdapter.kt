/*
 * A RecyclerView adapter that shows a list of BloodbankEvent rows. Lists arrive through differ,
 * and getItemCount and onBindViewHolder both read differ.currentList. A row click hands the bound
 * item to detailsOpener. The theme flag is read once, when the adapter is built.
 */
package com.talrira.patientaid.app.feature_blood_bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BloodbankEvent
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DiffUtilItemCallback
import com.talrira.patientaid.app.main.PatientAid

class BloodBankAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers replace the list with differ.submitList. The diff runs off the main thread, and
     * differ then tells this adapter which rows changed, so the adapter does not need notify calls
     * of its own.
     */
    val differ = AsyncListDiffer(
        this,
        DiffUtilItemCallback<BloodbankEvent>()
    )

    private val isDarkTheme: Boolean

    /**
     * The preference is read only at construction, so a theme change takes effect only in a newly
     * created adapter.
     */
    init {
        val context = PatientAid.getAppContext()
        val sharedPref = PrefManager(context)
        isDarkTheme = sharedPref.isDarkThemeEnabled
    }

    /**
     * While this is null, row clicks do nothing because of the safe call.
     */
    var detailsOpener: BloodBankDetailsOpener? = null

    class BloodBankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.bloodBankNameText)
        val areaText: TextView = itemView.findViewById(R.id.bloodBankAreaText)
        val iconView: ImageView = itemView.findViewById(R.id.prefixIconImage)
        val trailingIcon: ImageView = itemView.findViewById(R.id.trailingIconImage)
        val cardView: CardView = itemView.findViewById(R.id.bloodBankItemRoot)

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun getItemCount(): Int = differ.currentList.size
    /**
     * The id is just the row index, so an item that moves to a new position gets a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BloodBankViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_blood_bank, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder ignores viewType and always builds a
        // BloodBankViewHolder.
        val viewholder = holder as BloodBankViewHolder
        val item = differ.currentList[position]

        viewholder.nameText.text = item?.name
        viewholder.areaText.text = item?.area
        // The light-theme icon is set first, and the dark branch below overwrites it.
        viewholder.iconView.setImageResource(R.drawable.healthcare_hospital2)

        // The lambda captures the item bound at this moment, so a click opens the row as it was
        // when it was bound.
        viewholder.itemView.setOnClickListener {
            detailsOpener?.invoke(item)
        }

        if (isDarkTheme) {
            viewholder.cardView.setCardBackgroundColor(
                PatientAid.getAppContext().getColor(R.color.black50),
            )
            viewholder.nameText.setTextColor(PatientAid.getAppContext().getColor(R.color.white))
            viewholder.areaText.setTextColor(PatientAid.getAppContext().getColor(R.color.white20))
            viewholder.iconView.setImageResource(R.drawable.healthcare_hospital_dark_theme_supported)
            viewholder.trailingIcon.setImageResource(R.drawable.right_arrow_dark_theme_supported)
        }
    }
}
