package searchhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.clicks.DispatchingClickListener
import app.drug.model.HistoryGenericUiModel
import com.talrira.patientaid.app.core_utils.DiffUtilItemCallback
import com.talrira.patientaid.databinding.DarkRowHistoryGenericBinding
import com.talrira.patientaid.databinding.RowHistoryGenericBinding

/**
 * The generics searched before; a tap opens the generic's brands (DispatchingClickListener kind 7,
 * which reads fragment).
 */
class HistoryGenericAdapter(
    private val isDarkThemeEnabled: Boolean,
    val fragment: Any
) : RecyclerView.Adapter<HistoryGenericAdapter.ViewHolder>() {

    val differ = AsyncListDiffer(this, DiffUtilItemCallback<HistoryGenericUiModel>())

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (isDarkThemeEnabled) DarkRowHistoryGenericBinding.inflate(inflater, parent, false)
            else RowHistoryGenericBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        when (val binding = holder.binding) {
            is RowHistoryGenericBinding -> binding.tvName.text = item.genericName
            is DarkRowHistoryGenericBinding -> binding.tvName.text = item.genericName
        }
        holder.itemView.setOnClickListener(DispatchingClickListener(7, this, item))
    }
}
