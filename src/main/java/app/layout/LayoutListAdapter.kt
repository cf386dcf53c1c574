package app.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/** Shows one item per layout resource; the position doubles as the view type. */
class LayoutListAdapter(val layouts: List<Int>) : RecyclerView.Adapter<LayoutListAdapter.LayoutViewHolder>() {

    override fun getItemCount() = layouts.size

    /**
     * Returning the position as the view type lets onCreateViewHolder use it as an index into
     * layouts, so every row gets its own view type.
     */
    override fun getItemViewType(
        pos: Int
    ) = pos

    override fun onBindViewHolder(
        holder: LayoutViewHolder,
        position: Int
    ) {
        // The items are static layouts, so there is nothing to bind.
    }

    /**
     * viewType is always a position here, so layouts[viewType] is that row's layout. attachToRoot
     * is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LayoutViewHolder {
        return LayoutViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layouts[viewType], parent, false
            )
        )
    }

    inner class LayoutViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
