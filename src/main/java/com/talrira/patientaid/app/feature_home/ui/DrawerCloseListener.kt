/*
 * Once the drawer finishes closing, pops the home destination including itself and navigates to it
 * again, so the home screen is rebuilt fresh.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R

// --- Drawer Close Listener ---
class DrawerCloseListener(
    private val drawerLayout: DrawerLayout,
    private val fragment: HomeFragment
) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerClosed(drawerView: View) {
        // Detached first so this one-shot listener does not run again on later closes.
        drawerLayout.removeDrawerListener(this)

        val navController = fragment.findNavController()

        navController.popBackStack(R.id.homeFragment, true)

        navController.navigate(R.id.homeFragment)
    }
}
