package com.talrira.patientaid.app.feature_alarm

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.drug.model.DrugModel
import com.talrira.patientaid.R

/**
 * Rows show name, strength and form of each Drug, with an icon picked from the form name.
 */
class MedicineIconAdapter(val activity: AddDrugList, val resource: Int, textViewResourceId: Int, var brands: ArrayList<DrugModel>) :
    ArrayAdapter<DrugModel>(activity, resource, textViewResourceId, brands) {

    init {
        activity.prefManager.isDarkMode()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = convertView ?: activity.layoutInflater.inflate(resource, parent, false)
        val mainLayout = itemView.findViewById<CardView>(R.id.card_view)
        itemView.findViewById<CardView>(R.id.card_view)
        val item = brands[position]

        // Getting reference to views
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val tvStrength = itemView.findViewById<TextView>(R.id.tvStrength)
        val ivForm = itemView.findViewById<ImageView>(R.id.ivForm)
        val tvForm = itemView.findViewById<TextView>(R.id.form_name)

        if (activity.prefManager.isDarkMode()) {
            tvName.setTextColor(ContextCompat.getColor(activity, R.color.dark_textColor4))
            tvStrength.setTextColor(ContextCompat.getColor(activity, R.color.dark_textColor4_5))
            tvForm.setTextColor(ContextCompat.getColor(activity, R.color.dark_textColor4_5))
            mainLayout.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.dark_card1))
        }

        tvName.text = item.brand_name
        tvStrength.text = item.strength
        tvForm.text = item.form
        tvName.setTypeface(activity.faceTypeface)
        tvStrength.setTypeface(activity.faceTypeface)

        // Cleared first because convertView may be a recycled row. Form names below match
        // exactly and case-sensitively, so an unlisted spelling shows no icon instead of the
        // previous row's.
        ivForm.setImageResource(android.R.color.transparent)
        // Setting image for form type
        when (item.form) {
            "Tablet", "Film Coated Tablet", "SR Tablet", "Sublingual Tablet", "Chewable Tablet",
            "Extended Release Tablet", "Rapid Tablet", "ER Tablet", "XR Tablet", "DRTablet",
            "DR Tablet", "Orally Dispersible Tablet", "Effervescent Tablet", "D-R Tablet",
            "Orodispersible Tablet", "Dispersible Tablet", "Pr Tablet", "Retard Tablet",
            "Er Tablet", "Dr Tablet", "Extented Release Tablet", "Vaginal Tablet",
            "Sustained Release Tablet", "Buccal Tablet", "Continued Release Tablet",
            "Xr Tablet" -> {
                ivForm.setImageResource(R.drawable.tablet)
            }

            "Capsule", "Soft Gelatin Capsule", "Timed Release Capsule", "Sr Capsule",
            "M R Capsule", "Soft Capsule", "Soft Gelatin Vag Capsule",
            "Dry Powder Inhalation Capsule", "Sprinkle Capsule", "Soft gel Capsule",
            "Inhalation Capsule", "DPI Capsule", "Dry powder inhalation capsule" -> {
                ivForm.setImageResource(R.mipmap.capsule)
            }

            "Paediatric Drops", "Pediatric Drops", "Oral drops", "Pediatric drops", "Pediatric Drop",
            "Paedriatric Drops", "Paediatric Drop", "Oral Drop", "Powder for Paediatric Drops" -> {
                ivForm.setImageResource(R.drawable.drop)
            }

            "Oral suspension", "Paediatric Suspension", "Powder for Suspension", "Intratracheal suspension",
            "suspension", "Dry Powder for Suspension", "Powder for suspension", "Granules For Suspension",
            "Powder Of Suspension", "Oral Suspension", "Topical Suspension",
            "Nebuliser Suspension", "Syrup", "syrup", "Suspension", "Granules for suspension",
            "Powder For Suspension", "Kids syrup", "Pellets For Suspension", "Granules for Suspension",
            "Dry Suspension", "Dry Syrup", "DR Suspension", "Dry Powder for Syrup" -> {
                ivForm.setImageResource(R.mipmap.syrup)
            }

            "Ear Drops", "Eye/Ear Drops", "Eye Drops", "Ear Drop", "Eye, Ear & Nasal Drops",
            "Nasal Drop", "Nasal Drops", "Drop", "Drops", "Eye drops", "Eye Drop", "E/E Drops",
            "E/E Drop", "Paediatric Nasal Drops" -> {
                ivForm.setImageResource(R.drawable.eye_drop)
            }

            "Gel", "Vaginal Gel", "Emulgel", "Oro-dental Gel", "Dental Gel",
            "Oral Gel", "Eye gel", "Eye Gel" -> {
                ivForm.setImageResource(R.mipmap.gel)
            }

            "Vaginal Cream", "Rectal Cream", "Obs. Cream", "Eye Cream", "Cream" -> {
                ivForm.setImageResource(R.mipmap.cream)
            }

            "Eye Ointment", "Ointment", "Scalp Ointment", "Eye/Ear Ointment", "Rectal Ointment",
            "Cream/Ointment" -> {
                ivForm.setImageResource(R.mipmap.ointment)
            }

            "SC/IM/IV Injection", "Injection", "Pre-filled Syringe Injection", "IM Injection",
            "PenSet injection", "Subcutaneous Injection", "Doriject Powder for IV Injection",
            "SC Injection", "injection", "IV/IM Injection", "IM/IV injection", "IM/IV Injection",
            "IV Injection" -> {
                ivForm.setImageResource(R.mipmap.injection)
            }

            "Inhaler", "Dry Powder Inhaler" -> {
                ivForm.setImageResource(R.mipmap.inhaler)
            }
        }

        return itemView
    }
}
