package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import clicks.ClickCallback
import com.talrira.patientaid.databinding.ItemProfileNameBinding

/**
 * Company rows of the company filter dialog (CompanyFilterDialogShower), drawn with the profile
 * row layout; a tap on a row filters by its company (DispatchingClickListener kind 1, which reads
 * profileCallback).
 */
class CompanyFilterAdapter(
    private val context: Context,
    private val companies: List<String>,
    val profileCallback: ClickCallback
) : RecyclerView.Adapter<CompanyFilterAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemProfileNameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemProfileNameBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = companies.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val company = companies[position]
        holder.binding.tvName.text = company
        holder.binding.ivDelete.visibility = View.GONE
        holder.binding.root.setOnClickListener(DispatchingClickListener(1, this, company))
        holder.binding.radioButton.setOnClickListener(DispatchingClickListener(1, this, company))
    }
}
