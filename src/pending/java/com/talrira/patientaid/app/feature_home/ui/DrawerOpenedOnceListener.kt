package com.talrira.patientaid.app.feature_home.ui

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

/**
 * Keeps the drawer so the listener can remove itself, and defers the action to the fragment.
 */
class DrawerOpenedOnceListener(
    val drawerLayout: DrawerLayout,
    val fragment: HomeFragment,
    val callback: x0.a_2
) : DrawerLayout.b_2() {

    // Fires once: unregisters itself, then hands the action to the fragment.
    override fun c(drawerView: View) {
        drawerLayout.s(this)
        fragment.navigateToAction(callback)
    }
}
