package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.ItemSelectListener
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import com.talrira.patientaid.databinding.ItemProfileNameBinding

/**
 * Bookmark profile rows of the select-profile dialog: the current profile is checked; a tap on a
 * row picks that profile (false), the delete icon asks to remove it (true), as onProfileClicked reads.
 */
class BookmarkAdapter(
    private val context: Context,
    private val profiles: ArrayList<BookmarkProfiles>,
    private val listener: ItemSelectListener
) : RecyclerView.Adapter<BookmarkAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemProfileNameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemProfileNameBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = profiles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val profile = profiles[position]
        holder.binding.tvName.text = profile.profileName
        holder.binding.radioButton.isChecked = PrefManager(context).bookmarkProfileId == profile.profile_id
        holder.binding.root.setOnClickListener { listener.onItemSelected(profile, false) }
        holder.binding.radioButton.setOnClickListener { listener.onItemSelected(profile, false) }
        holder.binding.ivDelete.setOnClickListener { listener.onItemSelected(profile, true) }
    }
}
