package searchhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.clicks.DispatchingClickListener
import app.drug.model.HistoryBrandUiModel
import com.talrira.patientaid.app.core_utils.DiffUtilItemCallback
import com.talrira.patientaid.app.core_utils.DrugFormMapper
import com.talrira.patientaid.databinding.DarkRowBrandnameBinding
import com.talrira.patientaid.databinding.RowBrandnameBinding

/**
 * The brands searched before, newest last; a tap opens the brand's details (DispatchingClickListener
 * kind 6, which reads fragment).
 */
class HistoryBrandAdapter(
    private val isDarkThemeEnabled: Boolean,
    val fragment: Any
) : RecyclerView.Adapter<HistoryBrandAdapter.ViewHolder>() {

    val differ = AsyncListDiffer(this, DiffUtilItemCallback<HistoryBrandUiModel>())

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (isDarkThemeEnabled) DarkRowBrandnameBinding.inflate(inflater, parent, false)
            else RowBrandnameBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        when (val binding = holder.binding) {
            is RowBrandnameBinding -> binding.apply {
                tvName.text = item.brandName
                tvStrength.text = item.strength
                tvForm.text = item.form
                tvGeneric.text = item.genericName
                tvCompany.text = item.companyName
                ivForm.setImageResource(DrugFormMapper.getIconForForm(item.form))
            }
            is DarkRowBrandnameBinding -> binding.apply {
                tvName.text = item.brandName
                tvStrength.text = item.strength
                tvForm.text = item.form
                tvGeneric.text = item.genericName
                tvCompany.text = item.companyName
                ivForm.setImageResource(DrugFormMapper.getIconForForm(item.form))
            }
        }
        holder.itemView.setOnClickListener(DispatchingClickListener(6, this, item))
    }
}
