/*
 * Shows company names in a RecyclerView and acts as a SectionIndexer for fast scrolling by first
 * letter. The init block builds the letter sections once from the list it is given. Rows use a
 * dark or light layout depending on the theme preference, and each row's click goes to
 * SwitchClickListener.
 */
package app.drugs.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drugs.listeners.OnCompanyItemClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import com.talrira.patientaid.app.core.preferences.PrefManager

class CompanyListAdapter(
    val context: Context,
    private val lists: List<CompanyInsertData>,
    val listener: OnCompanyItemClickListener
) : RecyclerView.Adapter<CompanyListAdapter.CompanyViewHolder>(), SectionIndexer {

    private val sectionIndices = ArrayList<Int>()
    private var sectionTitles: Array<String> = emptyArray()
    val prefManager = PrefManager(context)

    init {
        // Generate sections based on first letter of company name
        val sections = ArrayList<String>()
        // Sections keep the order in which letters first appear and are not sorted. A null
        // company_name gives the section "null" because toString runs on the null result, and an
        // empty name makes first() throw.
        lists.forEachIndexed { index, company ->
            val section = company.company_name?.first()?.uppercaseChar().toString()
            if (!sections.contains(section)) {
                sections.add(section)
                // sectionIndices[i] is the list position where sectionTitles[i] first appears, so
                // the two share indices and sectionIndices only ever rises.
                sectionIndices.add(index)
            }
        }
        sectionTitles = sections.toTypedArray()
    }

    override fun getItemCount(): Int = lists.size

    // Create a new ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        // Inflate the layout using LayoutInflater
        val layout = if (PrefManager(context).isDarkThemeEnabled) {
            R.layout.adapter_item_company
        } else {
            R.layout.adapter_item_company_light
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)

        return CompanyViewHolder(view)
    }

    // Bind data to ViewHolder
    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        val drugModel = lists[position]
        holder.nameText.text = drugModel.company_name
        holder.nameText.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")

        // Handle item click
        holder.itemView.setOnClickListener(SwitchClickListener(holder, this, drugModel, 0))
    }

    // ViewHolder
    inner class CompanyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.nameText) // Title
    }

    override fun getSections(): Array<out Any> = sectionTitles

    /**
     * An index outside 0 until the section count throws.
     */
    override fun getPositionForSection(sectionIndex: Int): Int = sectionIndices[sectionIndex]

    override fun getSectionForPosition(position: Int): Int {
        // Picks the last section that starts at or before the position. For Apex, Beta, Bolt, Cura
        // the starts are 0, 1, 3, so position 2 maps to section 1 (B).
        val sectionIndex = sectionIndices.indexOfLast { it <= position }
        // indexOfLast gives -1 only when no section starts at or before the position, as with an
        // empty list, and the first section is used then.
        return if (sectionIndex == -1) 0 else sectionIndex
    }
}
