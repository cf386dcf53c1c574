package com.talrira.patientaid.app.feature_home.ui

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.ActionOnlyNavDirections

/**
 * Keeps the drawer so the listener can remove itself, and defers the action to the fragment.
 */
class DrawerOpenedOnceListener(
    val drawerLayout: DrawerLayout,
    val fragment: HomeFragment,
    val callback: ActionOnlyNavDirections
) : DrawerLayout.SimpleDrawerListener() {

    // Fires once: unregisters itself, then hands the action to the fragment.
    override fun onDrawerClosed(drawerView: View) {
        drawerLayout.removeDrawerListener(this)
        fragment.navigateToAction(callback)
    }
}
