package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkAmbulanceFragment
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkBloodBankFragment
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkDoctorFragment
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkHospitalFragment
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkPharmecyFragment

/**
 * Pages of the bookmarks screen, in tab order: doctor, hospital, ambulance, pharmacy, blood bank.
 */
class BookmarkPageAdapter(fm: FragmentManager, private val tabCount: Int) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabCount

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> BookmarkDoctorFragment()
        1 -> BookmarkHospitalFragment()
        2 -> BookmarkAmbulanceFragment()
        3 -> BookmarkPharmecyFragment()
        else -> BookmarkBloodBankFragment()
    }
}
