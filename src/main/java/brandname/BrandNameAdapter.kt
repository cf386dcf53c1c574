/*
 * Shows drug records in a RecyclerView, with a dark or light row layout chosen from a theme
 * preference, and supports fast-scroll sections keyed by the upper-case first letter of the
 * company name. submitList rebuilds the section tables from the new list, then hands the list to
 * the AsyncListDiffer. Item count, binding and getSectionForPosition all read differ.currentList,
 * which only changes once the differ commits the new list. Each row click passes the listener, the
 * record and a layout flag to DeleteHistoryClickListener.
 */
package brandname

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.drug.model.DrugModel
import app.runtime.TaskDispatcher
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DiffUtilItemCallback
import com.talrira.patientaid.app.core_utils.DrugFormMapper
import com.talrira.patientaid.databinding.DarkRowBrandnameBinding
import com.talrira.patientaid.databinding.RowBrandnameBinding
import brandname.BrandClickListener

class BrandNameAdapter(
    private val prefManager : PrefManager,
    private val listener: BrandClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    /**
     * Public, and the only source of items: item count, binding and section lookup all read
     * currentList.
     */
    val differ = AsyncListDiffer(this, DiffUtilItemCallback<DrugModel>())
    private val sectionLetters = ArrayList<String>()
    private val sectionIndices = HashMap<String, Int>()

    class BrandViewHolder(val binding : ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Flag passed for light rows; dark rows pass 1 instead.
             */
            private const val defaultType = 0

            /**
             * Any other binding type falls to the empty branch, so the row keeps whatever it
             * showed before.
             */
            fun bind(binding : ViewBinding, data : DrugModel, listener: BrandClickListener) = when(binding) {
                is RowBrandnameBinding -> binding.apply {
                    tvName.text = data.brand_name
                    tvStrength.text = data.strength
                    tvForm.text = data.form
                    tvGeneric.text = data.generic_name
                    tvCompany.text = data.company_name
                    ivForm.setImageResource(DrugFormMapper.getIconForForm(data.form ?: ""))
                    binding.root.setOnClickListener(DeleteHistoryClickListener(listener, data,defaultType))
                }

                is DarkRowBrandnameBinding -> binding.apply {
                    tvName.text = data.brand_name
                    tvStrength.text = data.strength
                    tvForm.text = data.form
                    tvGeneric.text = data.generic_name
                    tvCompany.text = data.company_name
                    ivForm.setImageResource(DrugFormMapper.getIconForForm(data.form ?: ""))
                    binding.root.setOnClickListener(DeleteHistoryClickListener(listener, data,1))
                }

                else -> { }
            }
        }
    }

    // Collects the upper-case first letters as sorted sections and remembers the first position of each.
    fun buildSectionIndex(list: List<DrugModel>) {
        sectionLetters.clear()
        sectionIndices.clear()

        // Records with a null or empty company name give no letter and get no section.
        val letters = list.mapNotNull { it.company_name?.firstOrNull()?.uppercase() }
        sectionLetters.addAll(letters.distinct().sorted())

        // Only the first index per letter is kept, e.g. companies bayer, Abbott, Bristol give
        // sections [A, B] with A→1 and B→0.
        list.forEachIndexed { index, item ->
            val letter = item.company_name?.firstOrNull()?.uppercase()
            if (letter != null && !sectionIndices.containsKey(letter)) {
                sectionIndices[letter] = index
            }
        }
    }

    fun submitList(newList: List<DrugModel>) {
        buildSectionIndex(newList)

        // The TaskDispatcher is passed as the commit callback, which AsyncListDiffer runs after
        // the new list becomes currentList.
        differ.submitList(newList,
            TaskDispatcher(this, 10)
        )

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getSections(): Array<String> = sectionLetters.toTypedArray()

    override fun getPositionForSection(sectionIndex: Int): Int {
        // sectionIndex must be below the section count or this throws.
        val letter = sectionLetters[sectionIndex]
        return sectionIndices[letter] ?: 0
    }

    override fun getSectionForPosition(position: Int): Int {
        // Positions past the end map to section 0.
        if (position >= differ.currentList.size) return 0
        val letter = differ.currentList[position].company_name?.firstOrNull()?.uppercase()
        // Gives -1 when the item has no letter or its letter is not among the current sections.
        return sectionLetters.indexOf(letter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BrandViewHolder.
        BrandViewHolder.bind((holder as BrandViewHolder).binding, differ.currentList[position],
            listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The theme is read per holder creation, so existing holders keep their layout until
        // recreated.
        val binding : ViewBinding = if (prefManager.isDarkThemeEnabled){
            DarkRowBrandnameBinding.inflate(inflater, parent, false)
        }else{
            RowBrandnameBinding.inflate(inflater, parent, false)
        }
        return BrandViewHolder(binding)
    }
}
