/*
 * Supplies the home pager's pages. The page count follows the tab item list, while each position
 * from 0 to 3 builds a fixed fragment type. A list longer than four items would therefore make
 * creating the fifth page throw.
 */
package home.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrira.patientaid.app.feature_home.ui.screen.DirectoryFragment
import com.talrira.patientaid.app.feature_home.ui.screen.MedicineFragment
import com.talrira.patientaid.app.feature_notification.NotificationFragment
import com.talrira.patientaid.app.feature_symptom.SymptomFragment

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabItems: List<TabItem>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabItems.size

    /**
     * A new fragment is built on each call, and FragmentStateAdapter keeps the saved state of
     * pages that have been removed.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> MedicineFragment()
            1 -> DirectoryFragment()
            2 -> SymptomFragment()
            3 -> NotificationFragment()
            else -> throw IllegalArgumentException("Invalid tab position")
        }
    }

}
