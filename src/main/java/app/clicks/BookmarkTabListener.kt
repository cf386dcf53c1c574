/*
 * Keeps the bookmark pager, a saved tab index and the screen title in step with the selected tab.
 * On each selection it moves pageContainer to the tab's position, then for positions 0 to 4 stores
 * that position in prefManager.BOOKMARK_TAB and sets the title. Unselect and reselect events are
 * ignored.
 */
package app.clicks

import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkFragment

class BookmarkTabListener(@JvmField val fragment: BookmarkFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored, so nothing changes.
        tab?.let {
            // The page moves for any position, but positions outside 0 to 4 leave BOOKMARK_TAB and
            // the title unchanged.
            fragment.binding!!.pageContainer.setCurrentItem(it.position)
            val position = it.position
            if (position == 0) {
                fragment.prefManager.BOOKMARK_TAB = 0
                // When prefManager.togg is true the title is a fixed English literal; otherwise it
                // comes from a string resource, e.g. position 1 with togg false shows
                // R.string.hospital.
                fragment.binding!!.title.text = ((if (fragment.prefManager.togg) "Doctor" else fragment.resources.getString(R.string.doctor))
                        )
            }
            if (position == 1) {
                fragment.prefManager.BOOKMARK_TAB = 1
                fragment.binding!!.title.text = ((if (fragment.prefManager.togg) "Hospital" else fragment.resources.getString(R.string.hospital))
                        )
            }
            if (position == 2) {
                fragment.prefManager.BOOKMARK_TAB = 2
                fragment.binding!!.title.text = ((if (fragment.prefManager.togg) "Ambulance" else fragment.resources.getString(R.string.ambulance))
                        )
            }
            if (position == 3) {
                fragment.prefManager.BOOKMARK_TAB = 3
                fragment.binding!!.title.text = ((if (fragment.prefManager.togg) "Pharmecy" else fragment.resources.getString(R.string.pharmecy))
                        )
            }
            if (position == 4) {
                fragment.prefManager.BOOKMARK_TAB = 4
                fragment.binding!!.title.text =
                     ((if (fragment.prefManager.togg) "Blood Bank" else fragment.resources.getString(
                        R.string.blood_bank
                    )))

            }

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
