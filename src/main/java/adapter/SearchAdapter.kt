package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import com.talrira.patientaid.activities.db.DrugStoreEvent
import com.talrira.patientaid.app.core_utils.DiffUtilItemCallback
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreClickHandler
import com.talrira.patientaid.databinding.ItemSearchResultBinding

/**
 * Pharmacy search results: one row per drug store with its name and area; a tap hands the store to
 * [clickHandler] (DispatchingClickListener kind 2).
 */
class SearchAdapter : ListAdapter<DrugStoreEvent, SearchAdapter.ViewHolder>(DiffUtilItemCallback<DrugStoreEvent>()) {

    var clickHandler: DrugStoreClickHandler? = null

    class ViewHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The id is the position, as stable ids are switched on by the screen.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvName.text = item.name
        holder.binding.tvArea.text = item.area
        holder.itemView.setOnClickListener(DispatchingClickListener(2, this, item))
    }
}
