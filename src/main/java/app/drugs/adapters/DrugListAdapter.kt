/*
 * Shows DrugModel rows (brand, strength, form, generic name, company) in a RecyclerView, with an
 * icon chosen from the dosage-form text. It also acts as a SectionIndexer over the first letter of
 * each brand name. The constructor builds a sorted list of section titles and a map from each
 * letter to its first list position, and the three SectionIndexer methods translate between the
 * two. The theme preference picks one of two row layouts, and taps go to the BrandClickListener
 * with the bound drug.
 */
package app.drugs.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.drug.model.DrugModel
import brandname.BrandClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager

class DrugListAdapter(
    context: Context,
    private val lists: List<DrugModel>,
    val onDrugItemClickListener: BrandClickListener // Click Listener Interface
) : RecyclerView.Adapter<DrugListAdapter.DrugViewHolder>(), SectionIndexer {

    /**
     * Read for every new row in onCreateViewHolder to choose between the dark and the light
     * layout.
     */
    private val prefManager: PrefManager = PrefManager(context)
    /**
     * Loaded from assets once per adapter and reused by every bind.
     */
    val typeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")

    // Section titles and positions
    private val sectionTitles: ArrayList<String> = arrayListOf()
    /**
     * Maps each section key to the first list index whose brand has that key, because
     * forEachIndexed walks in list order and the containsKey check skips later duplicates.
     */
    private val sectionPositions: HashMap<String, Int> = hashMapOf()

    /**
     * For brands Amox, Bexi, Brufen, Ceff the titles are [A, B, C] and the positions are A→0, B→1,
     * C→3. getSectionForPosition(2) keys Brufen to B and returns its title index 1.
     */
    init {
        // Initialize section titles and positions
        val titles = lists.map { sectionKey(it) }
        // Titles are sorted regardless of list order, while positions follow list order.
        // sectionKey upper-cases the first character, so a null brand_name gives "NULL" (toString
        // of null, then uppercase), and an empty brand_name makes first() throw.
        sectionTitles.addAll(titles.toSet().sorted()) // Unique titles sorted alphabetically
        lists.forEachIndexed { index, drug ->
            val key = sectionKey(drug)
            if (!sectionPositions.containsKey(key)) {
                sectionPositions[key] = index
            }
        }
    }

    // Generate section key based on the first letter of brandname
    private fun sectionKey(drug: DrugModel): String =
        drug.brand_name?.first().toString().uppercase()

    // Provide the total number of items
    override fun getItemCount(): Int = lists.size

    // Get the position for a section
    override fun getPositionForSection(sectionIndex: Int): Int {
        // sectionIndex must lie in 0 until sectionTitles.size, or this throws.
        val sectionTitle = sectionTitles[sectionIndex]
        // Every title comes from a key that the init block also put in the map, so the fallback 0
        // is reached only for a title with no recorded position.
        return sectionPositions[sectionTitle] ?: 0
    }

    // Get the section for a position
    override fun getSectionForPosition(position: Int): Int =
        sectionTitles.indexOf(sectionKey(lists[position]))

    // Get section titles
    override fun getSections(): Array<out Any> = sectionTitles.toTypedArray()

    // Create the ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugViewHolder {
        // Both layouts must contain every id that DrugViewHolder looks up; otherwise creating the
        // holder fails on the non-null fields.
        val view = if (prefManager.isDarkThemeEnabled) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_brand, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_brand_light, parent, false)
        }
        return DrugViewHolder(view)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: DrugViewHolder, position: Int) {
        val drug = lists[position]

        // Pick an icon for the dosage form
        holder.iconImage.setImageResource(android.R.color.transparent)
        // The icon is cleared to transparent first, so a recycled row whose form matches no
        // branch, a null form included, does not keep the previous drug's icon. Matching is exact
        // and case-sensitive, which is why spelling and case variants are listed one by one. For
        // example, "Eye drops" gets ic_eye_drops, while "eye drops" falls to else and shows no
        // icon. "Cream/Ointment" takes the ointment icon because it is listed in that branch.
        when (drug.form) {
            // Ointment
            "Ointment",
            "Cream/Ointment",
            "Eye Ointment",
            "Scalp Ointment",
            "Rectal Ointment",
            "Eye/Ear Ointment" -> holder.iconImage.setImageResource(R.mipmap.ic_ointment)

            // Suspension, syrup
            "Oral suspension",
            "Granules for suspension",
            "Powder for suspension",
            "Granules For Suspension",
            "Pellets For Suspension",
            "Dry Syrup",
            "DR Suspension",
            "Nebuliser Suspension",
            "Dry Suspension",
            "Powder For Suspension",
            "Kids syrup",
            "suspension",
            "Oral Suspension",
            "Granules for Suspension",
            "Syrup",
            "syrup",
            "Topical Suspension",
            "Powder for Suspension",
            "Paediatric Suspension",
            "Dry Powder for Suspension",
            "Powder Of Suspension",
            "Intratracheal suspension",
            "Suspension",
            "Dry Powder for Syrup" -> holder.iconImage.setImageResource(R.mipmap.ic_bottle_icon)

            // Injection
            "SC Injection",
            "Injection",
            "IM/IV Injection",
            "Pre-filled Syringe Injection",
            "SC/IM/IV Injection",
            "IM Injection",
            "Subcutaneous Injection",
            "Doriject Powder for IV Injection",
            "injection",
            "IM/IV injection",
            "IV Injection",
            "IV/IM Injection",
            "PenSet injection" -> holder.iconImage.setImageResource(R.mipmap.ic_injection_icon)

            // Oral and paediatric drops
            "Oral Drop",
            "Powder for Paediatric Drops",
            "Pediatric Drops",
            "Pediatric drops",
            "Pediatric Drop",
            "Paedriatric Drops",
            "Paediatric Drop",
            "Oral drops",
            "Paediatric Drops" -> holder.iconImage.setImageResource(R.mipmap.ic_dropper_icon)

            // Eye, ear and nasal drops
            "E/E Drops",
            "Eye/Ear Drops",
            "Eye Drop",
            "Eye, Ear & Nasal Drops",
            "Ear Drop",
            "Drop",
            "Drops",
            "Nasal Drop",
            "Ear Drops",
            "Eye Drops",
            "Eye drops",
            "E/E Drop",
            "Paediatric Nasal Drops",
            "Nasal Drops" -> holder.iconImage.setImageResource(R.drawable.ic_eye_drops)

            // Capsule
            "Capsule",
            "Timed Release Capsule",
            "DPI Capsule",
            "Dry Powder Inhalation Capsule",
            "Sr Capsule",
            "Inhalation Capsule",
            "Soft Gelatin Vag Capsule",
            "Soft Gelatin Capsule",
            "Soft Capsule",
            "M R Capsule",
            "Dry powder inhalation capsule",
            "Sprinkle Capsule",
            "Soft gel Capsule" -> holder.iconImage.setImageResource(R.mipmap.ic_capsule_icon)

            // Tablet
            "Effervescent Tablet",
            "SR Tablet",
            "Extented Release Tablet",
            "Vaginal Tablet",
            "Tablet",
            "Chewable Tablet",
            "Film Coated Tablet",
            "Pr Tablet",
            "Continued Release Tablet",
            "Sublingual Tablet",
            "Orodispersible Tablet",
            "Dr Tablet",
            "DR Tablet",
            "Dispersible Tablet",
            "DRTablet",
            "Buccal Tablet",
            "Extended Release Tablet",
            "Retard Tablet",
            "Sustained Release Tablet",
            "Rapid Tablet",
            "Er Tablet",
            "Orally Dispersible Tablet",
            "D-R Tablet",
            "Xr Tablet",
            "ER Tablet",
            "XR Tablet" -> holder.iconImage.setImageResource(R.mipmap.ic_tablet_icon)

            // Gel
            "Oro-dental Gel",
            "Dental Gel",
            "Gel",
            "Emulgel",
            "Eye Gel",
            "Eye gel",
            "Vaginal Gel",
            "Oral Gel" -> holder.iconImage.setImageResource(R.mipmap.ic_gel)

            // Cream
            "Obs. Cream",
            "Vaginal Cream",
            "Rectal Cream",
            "Cream",
            "Eye Cream" -> holder.iconImage.setImageResource(R.mipmap.ic_cream)

            // Inhaler
            "Inhaler",
            "Dry Powder Inhaler" -> holder.iconImage.setImageResource(R.mipmap.ic_inhaler)
            else -> {}
        }

        // Bind data
        holder.nameText.text = drug.brand_name
        // All five texts are set on every bind, so a recycled row never shows the previous drug's
        // values.
        holder.subtitleText.text = drug.strength
        holder.formText.text = drug.form
        holder.detailText.text = drug.generic_name
        holder.statusText.text = drug.company_name

        // Apply the typeface
        holder.nameText.typeface = typeface
        holder.subtitleText.typeface = typeface
        holder.formText.typeface = typeface
        holder.detailText.typeface = typeface
        holder.statusText.typeface = typeface

        // Set click listener for the entire item view
        holder.itemView.setOnClickListener {
            // The lambda captures the drug of this bind, so after recycling the click reports the
            // item now shown.
            onDrugItemClickListener.onDrugSelected(drug)
        }
    }

    // ViewHolder class
    inner class DrugViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Looked up but not kept
            val layout: LinearLayout = view.findViewById(R.id.layout)
            val cardView: CardView = view.findViewById(R.id.cardView)
        }

        val nameText: TextView = view.findViewById(R.id.nameText)
        val subtitleText: TextView = view.findViewById(R.id.subtitleText)
        /**
         * This id holds the form text for every dosage form, not only tablets.
         */
        val formText: TextView = view.findViewById(R.id.txtTabletForm)
        val iconImage: ImageView = view.findViewById(R.id.imageIcon)
        val detailText: TextView = view.findViewById(R.id.detailText)
        val statusText: TextView = view.findViewById(R.id.statusText)
    }
}
