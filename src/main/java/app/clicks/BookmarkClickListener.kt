/*
 * Routes bookmark-screen clicks by the action fixed at construction: action 0 navigates to the
 * home destination, and any other value hides the fragment's bottom panel.
 */
package app.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkFragment

/**
 * Click listeners in bookmark fragment.
 */
class BookmarkClickListener(@JvmField val fragment: BookmarkFragment, @JvmField val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.findNavController().navigate(R.id.navigation_home, null, null)
            else -> run {
                // binding!! throws if the fragment's binding is null at click time.
                fragment.binding!!.bottomPanel.visibility = View.GONE
            }

        }
    }
}
