/*
 * Turns a tap on a directory cell into the start of a screen. The position fixed at construction
 * picks the activity launched from the fragment. Positions 0 to 4 map one-to-one to the hospital,
 * blood bank, ambulance, pharmacy and doctor searches. Any other position opens the post category
 * screen, with its category chosen by the fragment's togg preference.
 */
package home.click

import android.content.Intent
import android.view.View
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_ambulance.AmbulanceSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_home.ui.screen.DirectoryFragment
import com.talrira.patientaid.app.feature_hospital.HospitalSearch
import com.talrira.patientaid.app.feature_pharmacy.PharmacySearch

class DirectoryClickListener(
    private val fragment: DirectoryFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            // The five search screens use the fragment's activity as the Intent context, while the
            // tips branch below uses fragment.context.
            0 -> fragment.startActivity(Intent(fragment.activity, HospitalSearch::class.java))
            1 -> fragment.startActivity(Intent(fragment.activity, BloodBankSearch::class.java))
            2 -> fragment.startActivity(Intent(fragment.activity, AmbulanceSearch::class.java))
            3 -> fragment.startActivity(Intent(fragment.activity, PharmacySearch::class.java))
            4 -> fragment.startActivity(Intent(fragment.activity, DoctorSearchActivity::class.java))
            else -> {
                // With togg set, category "13" is opened under the health-tips title. Otherwise it
                // is "25" under the nutrition-tips title. Both pass activity "2" and form
                // "directory_fragment" as string extras.
                if (fragment.prefManager.togg) {
                    fragment.startActivity(Intent(fragment.context, PostCategoryActivity::class.java).apply {
                        putExtra("post_category", "13")
                        putExtra("activity", "2")
                        putExtra("form", "directory_fragment")
                        putExtra("tipsName", fragment.resources.getString(R.string.title_health_tips))
                    })
                } else {
                    fragment.startActivity(Intent(fragment.context, PostCategoryActivity::class.java).apply {
                        putExtra("post_category", "25")
                        putExtra("activity", "2")
                        putExtra("tipsName", fragment.resources.getString(R.string.title_nutrition_tips))
                        putExtra("form", "directory_fragment")
                    })
                }
            }
        }
    }
}
