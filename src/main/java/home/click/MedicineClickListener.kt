/*
 * Handles taps on the medicine screen's icons. Position 0 records tab 0 and navigates from the
 * home destination to drug search, guarded against being off home and against a failing navigate.
 * Every other position passes the clicked view to the fragment's onFeatureClick.
 */
package home.click

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_home.ui.screen.MedicineFragment
import logging.AppLog

/**
 * Click listener for medicine icons
 */
class MedicineClickListener(
    private val fragment: MedicineFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                val navController = fragment.findNavController()
                val currentDest = navController.currentDestination?.id

                // Navigating only from homeFragment avoids a second tap arriving after the
                // destination has already changed, where the action is not defined.
                if (currentDest == R.id.homeFragment) {
                    // TAB_POS is the property TabManager.onTabsAttached restores the selected tab
                    // from, so the menu tab is stored before leaving.
                    fragment.prefManager.TAB_POS = 0
                    try {
                        // navigate throws IllegalArgumentException when the action can't be
                        // resolved from the current destination. The error is logged and a short
                        // toast is shown rather than letting it crash.
                        navController.navigate(R.id.action_homeFragment_to_searchDrugFragment, null, null)
                    } catch (e: IllegalArgumentException) {
                        AppLog.tag("MedicineFragment")
                        AppLog.error("Navigation failed from HomeFragment to SearchDrugFragment", e)
                        Toast.makeText(fragment.requireContext(), "Navigation error. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    AppLog.tag("MedicineFragment")
                    AppLog.warn("Attempted navigation to SearchDrugFragment from unexpected destination: ${navController.currentDestination?.label}")
                }
            }
            // v is asserted non-null here, since the clicked view is what onFeatureClick receives.
            1 -> fragment.onFeatureClick(v!!)
            else -> fragment.onFeatureClick(v!!)
        }
    }
}
