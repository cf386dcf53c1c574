/*
 * Applies the home screen's colour scheme according to the dark-theme preference stored in the
 * fragment's PrefManager. The dark branch recolours the bottom navigation, the content
 * backgrounds, the sync bar and the toolbar, and publishes a background colour through the shared
 * ViewModel. The light branch forces night mode off and paints the status bar, the navigation bar
 * and the toolbar in the status-bar colour. Because binding is read with !!, run must be called
 * while the view binding exists, and the fragment must be attached for requireContext and
 * requireActivity.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.SystemBarsUtils

internal class ThemeInitializationAction(
    private val fragment: HomeFragment,
) {
    /**
     * Initializes theme and status bar appearance.
     */
    fun run() {
        // The preference is read once per call, so a later change to it takes effect only after
        // another run.
        if (fragment.prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.enableDarkThemeIfNeeded(fragment.requireContext())
            // ColorStateList uses the colour of the first state set that a view's state matches. A
            // disabled item therefore gets white and an enabled one gets iconBackground.
            val navViewColorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                ),
                intArrayOf(
                    Color.WHITE,
                    fragment.resources.getColor(R.color.iconBackground),
                    Color.WHITE,
                    Color.WHITE,
                ),
            )
            // Uses the same state order for icon tint, with teal for enabled items in place of
            // iconBackground.
            val navViewIconStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                ),
                intArrayOf(
                    Color.WHITE,
                    fragment.resources.getColor(R.color.teal),
                    Color.WHITE,
                    Color.WHITE,
                ),
            )
            fragment.binding!!.navView.setBackgroundColor(fragment.resources.getColor(R.color.mainBg))
            fragment.binding!!.navView.itemTextColor = navViewColorStateList
            fragment.binding!!.navView.itemIconTintList = navViewIconStateList
            fragment.binding!!.mainLayoutContent3.setBackgroundColor(fragment.resources.getColor(R.color.mainBg))
            fragment.binding!!.linearLayout2ContentMain3.setBackgroundColor(fragment.resources.getColor(R.color.mainBg))
            fragment.binding!!.llSync.setBackgroundColor(fragment.resources.getColor(R.color.bgTertiary))
            fragment.binding!!.tabLayout.setBackgroundResource(R.drawable.tab_layout_background_selector_dark)
            fragment.binding!!.tvSyncProgress.setTextColor(fragment.requireContext().getColor(R.color.textSecondary))
            SystemBarsUtils.styleToolbarScreen(
                fragment.requireActivity(),
                fragment.requireContext(),
                fragment.binding!!.toolbar,
            )
            // Observers of colorResId receive bgTertiary, the same colour given to the sync bar
            // above.
            fragment.sharedViewModel.colorResId.value = R.color.bgTertiary
        } else {
            fragment.requireContext()
            // Forcing MODE_NIGHT_NO makes AppCompat use the light resources, and changing the
            // default night mode can recreate running activities.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            val activity = fragment.requireActivity()
            val context = fragment.requireContext()
            val toolbar = fragment.binding!!.toolbar
            val window = activity.window
            // statusBarColor and navigationBarColor take effect only when translucent status is
            // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(R.color.statusBarColor)
            activity.window.navigationBarColor = context.getColor(R.color.statusBarColor)
            toolbar.setBackgroundColor(context.getColor(R.color.statusBarColor))
            toolbar.setTitleTextColor(context.getColor(android.R.color.white))
            // The tint is skipped when the toolbar has no navigation icon.
            toolbar.navigationIcon?.setTint(context.getColor(android.R.color.white))
        }
    }
}
