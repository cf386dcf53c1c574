package antibiotics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import brandname.BrandClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import app.drug.model.DrugModel
import com.talrira.patientaid.databinding.ItemAntibioticBinding

/**
 * Antibiotic generics by name, with fast-scroll sections that the screen fills together with items
 * (sectionTitles[i] starts at sectionPositions[i]).
 */
class AntibioticsAdapter(
    private val context: Context,
    val clickListener: BrandClickListener,
    private val prefManager: PrefManager
) : RecyclerView.Adapter<AntibioticsAdapter.ViewHolder>(), SectionIndexer {

    var items: List<DrugModel> = emptyList()
    val sectionPositions = mutableListOf<Int>()
    var sectionTitles: Array<String> = emptyArray()

    class ViewHolder(val binding: ItemAntibioticBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAntibioticBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drug = items[position]
        holder.binding.txGeneric.text = drug.generic_name
        if (prefManager.isDarkThemeEnabled) {
            holder.binding.mainLayoutSpinner.setCardBackgroundColor(context.getColor(R.color.md_theme_dark_secondaryContainer))
            holder.binding.txGeneric.setTextColor(context.getColor(R.color.white))
        }
        holder.itemView.setOnClickListener(DispatchingClickListener(4, this, drug))
    }

    override fun getSections(): Array<String> = sectionTitles

    override fun getPositionForSection(sectionIndex: Int): Int =
        sectionPositions.getOrElse(sectionIndex) { 0 }

    override fun getSectionForPosition(position: Int): Int {
        // The last section starting at or before the position.
        val index = sectionPositions.indexOfLast { it <= position }
        return if (index < 0) 0 else index
    }
}
