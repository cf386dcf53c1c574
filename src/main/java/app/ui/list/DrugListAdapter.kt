/*
 * Shows a fixed list of drug models in a RecyclerView and picks a compact or small row layout once
 * for the whole adapter. Each bind fills six views from one model. The highlighted title is cached
 * by position and the form icon resource is cached by form text, so repeated binds skip the lookup
 * work. Both caches are emptied when the adapter is detached from its RecyclerView.
 */
package app.ui.list

import com.talrira.patientaid.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import app.drug.model.DrugModel
import app.events.EventCallback
import com.talrira.patientaid.app.core_utils.DrugFormMapper
import com.talrira.patientaid.app.main.utils.AppUtils
import java.util.LinkedHashMap

class DrugListAdapter(
    private val highlightText: String?,
    val drugList: List<DrugModel>,
    private val compact: Boolean,
    val onItemClick: EventCallback
) : RecyclerView.Adapter<DrugListAdapter.DrugViewHolder>() {
    /**
     * Keyed by adapter position, which only holds because drugList and highlightText are fixed at
     * construction; whichever holder later binds a position reuses the stored title.
     */
    private val textCache = LinkedHashMap<Int, CharSequence>()
    /**
     * Maps form text to a drawable resource, so DrugFormMapper runs once per distinct form; for
     * example, ten rows with the same form cost one lookup.
     */
    private val iconCache = LinkedHashMap<String, Int>()

    override fun getItemCount(): Int = drugList.size

    override fun onBindViewHolder(holder: DrugViewHolder, position: Int) {
        val drug = drugList[position]

        // The highlight is built on the first bind of a position using that holder's context, and
        // later binds return the stored text.
        val title = textCache.getOrPut(position) {
            AppUtils.highlightMatch(
                holder.itemView.context,
                drug.brand_name.orEmpty(),
                highlightText
            )
        }
        holder.titleView.text = title

        val form = drug.form.orEmpty()
        val iconRes = iconCache.getOrPut(form) {
            DrugFormMapper.getIconForForm(form)
        }

        holder.iconView.setImageResource(iconRes)

        holder.subtitleView.text = drug.strength.orEmpty()
        holder.formView.text = drug.form.orEmpty()
        holder.strengthView.text = drug.generic_name.orEmpty()
        holder.noteView.text = drug.company_name.orEmpty()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DrugViewHolder {

        // The layout depends only on compact, so every holder in this adapter shares it and
        // viewType is never consulted.
        val layout = if (compact) {
            R.layout.item_drug_compact
        } else {
            R.layout.item_drug_small
        }
        // Passing the parent gives the row correct layout params, while false leaves attaching to
        // RecyclerView.
        val view = LayoutInflater.from(
            parent.context
        ).inflate(
            layout,
            parent,
            false
        )
        return DrugViewHolder(view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Both caches refill lazily on the next binds, so reattaching costs one lookup per
        // position again.
        textCache.clear()
        iconCache.clear()
    }

    inner class DrugViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val subtitleView: TextView = itemView.findViewById(R.id.tv_subtitle)
        val formView: TextView = itemView.findViewById(R.id.tv_form)
        val iconView: ImageView = itemView.findViewById(R.id.iv_form)
        val strengthView: TextView = itemView.findViewById(R.id.tv_strength)
        val noteView : TextView = itemView.findViewById(R.id.tv_note)

        init {
            // The listener is created once per holder rather than on every bind, and receives the
            // constant 8, the holder and this adapter.
            itemView.setOnClickListener(
                DispatchingClickListener(
                    8,
                    this,
                    this@DrugListAdapter
                )
            )
        }

    }
}
