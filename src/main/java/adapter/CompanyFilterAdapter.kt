package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.ItemSelectListener
import com.talrira.patientaid.databinding.ItemProfileNameBinding

/**
 * Company rows of the company filter dialog (CompanyFilterDialogShower), drawn with the profile
 * row layout; a tap on a row hands its company name to the listener.
 */
class CompanyFilterAdapter(
    private val context: Context,
    private val companies: List<String>,
    private val listener: ItemSelectListener
) : RecyclerView.Adapter<CompanyFilterAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemProfileNameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemProfileNameBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = companies.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val company = companies[position]
        holder.binding.tvName.text = company
        holder.binding.ivDelete.visibility = View.GONE
        holder.binding.root.setOnClickListener { listener.onItemSelected(company, false) }
        holder.binding.radioButton.setOnClickListener { listener.onItemSelected(company, false) }
    }
}
