/*
 * Displays a fixed list of generic names in a RecyclerView, using a compact or small single-text
 * row. On each bind the name is highlighted against the query. A per-position title cache is used
 * only while the query is null and is cleared on detach. Each holder installs one click listener
 * when it is created.
 */
package app.ui.list

import com.talrira.patientaid.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import app.drug.model.GenericModel
import app.events.EventCallback
import com.talrira.patientaid.app.main.utils.AppUtils
import java.util.LinkedHashMap

class GenericListAdapter(
    private val query: String?,
    val genericList: List<GenericModel>,
    private val compact: Boolean,
    val onItemClick: EventCallback
) : RecyclerView.Adapter<GenericListAdapter.GenericViewHolder>() {

    /**
     * Position-keyed, so it relies on genericList staying the same for the life of this adapter.
     */
    private val textCache = LinkedHashMap<Int, CharSequence>()

    override fun getItemCount(): Int = genericList.size

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        val generic = genericList[position]
        // A null name binds as empty text instead of failing.
        val name = generic.genericName.orEmpty()

        // Titles are cached only when there is no query to highlight
        val title = if (query == null) {
            textCache.getOrPut(position) {
                AppUtils.highlightMatch(
                    holder.itemView.context,
                    name,
                    query
                )
            }
        } else {
            // Recomputed on every bind, so scrolling back to a row repeats the highlight work.
            AppUtils.highlightMatch(
                holder.itemView.context,
                name,
                query
            )
        }
        holder.titleView.text = title
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericViewHolder {
        // compact applies to every row and viewType is ignored.
        val layout = if (compact) {
            R.layout.item_generic_compact
        } else {
            R.layout.item_generic_small
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)

        return GenericViewHolder(view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Titles are rebuilt on the next binds after a reattach.
        textCache.clear()
    }

    inner class GenericViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.txt_generic_name)

        init {
            // Attached once per holder at creation with the constant 9, the holder and this
            // adapter.
            itemView.setOnClickListener(
                DispatchingClickListener(
                    9,
                    this,
                    this@GenericListAdapter
                )
            )
        }
    }
}
