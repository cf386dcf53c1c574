/*
 * Applies the app's background colour to the status bar, navigation bar and toolbar, and records
 * system night mode in PrefManager. styleToolbarScreen runs the three colour steps in order for a
 * screen that has a toolbar. The colour helpers change the activity's window directly, so they
 * take effect on the screen they are called for.
 */
package com.talrira.patientaid.app.main.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager

class SystemBarsUtils {
    companion object {
        fun applyStatusBarColor(context: Context, activity: Activity) {
            activity.window.apply {
                // statusBarColor only takes effect when the translucent-status flag is cleared and
                // the window draws the system bar backgrounds.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = context.getColor(R.color.backgroundColor)
            }
        }

        /**
         * colorRes is a colour resource id, which is resolved here, not a colour int.
         */
        fun setStatusBarColor(activity: Activity, colorRes: Int) {
            activity.window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = activity.getColor(colorRes)
            }
        }

        fun applyNavigationBarColor(activity: Activity) {
            activity.window.navigationBarColor =
                activity.resources.getColor(R.color.backgroundColor)
        }

        fun styleToolbar(context: Context, toolbar: Toolbar) {
            toolbar.setBackgroundColor(context.getColor(R.color.backgroundColor))
            toolbar.setTitleTextColor(context.getColor(R.color.toolbarTitleColor))
        }

        /**
         * Writes only when the system is in night mode, so a stored true is never reset to false
         * here.
         */
        fun enableDarkThemeIfNeeded(context: Context) {
            val uiMode = context.resources.configuration.uiMode
            // uiMode packs several fields, so the mask keeps just the night bits before comparing
            // them with UI_MODE_NIGHT_YES.
            if ((uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                val pref = PrefManager(context)
                pref.isDarkThemeEnabled = true
            }
        }

        /**
         * Context supplies the colours and activity supplies the window, so the two may be
         * different objects.
         */
        fun styleToolbarScreen(activity: Activity, context: Context, toolbar: Toolbar) {
            applyStatusBarColor(context, activity)
            styleToolbar(context, toolbar)
            applyNavigationBarColor(activity)
        }
    }
}
