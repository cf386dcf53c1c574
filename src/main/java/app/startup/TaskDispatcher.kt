/*
 * Picks one small action by an integer index, runs it against an untyped payload and returns
 * whatever that action yields. The branches build the bottom tab list, create PrefManager from a
 * context, show an ad-loaded dialog, run a drawer action, log fixed messages, call a Boolean
 * callback with true, close MainActivity with a fade, or return the payload or an iterator over
 * it.
 */
package app.startup

import android.app.Activity
import android.content.Context
import android.os.Build
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AppOpenAdManager
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManagerImpl
import com.talrira.patientaid.app.core.ads.google.ui.AdsDialog
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_home.drawer.DrawerNavigationAction
import com.talrira.patientaid.app.main.MainActivity
import home.tabs.TabItem
import home.tabs.TabManager
import logging.AppLog

/**
 * Runs one task chosen by index, casting payload to the type that branch expects; a payload of
 * another type throws ClassCastException. Other indexes return Unit.
 */
class TaskDispatcher(@JvmField val payload: Any?, @JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        1 -> {
            val mgr = payload as TabManager
            val ctx = mgr.context
            val togg = mgr.prefManager.togg
            // togg only chooses between the two sets of label strings; both lists keep the same
            // four icons in the same order.
            if (togg) {
                listOf(
                    TabItem(ctx.getString(R.string.app_drug), R.drawable.bottom_nav_app_drug_icon),
                    TabItem(ctx.getString(R.string.app_info), R.drawable.bottom_nav_app_info_icon),
                    TabItem(ctx.getString(R.string.app_reasource), R.drawable.bottom_nav_app_reasource_icon),
                    TabItem(ctx.getString(R.string.about_us), R.drawable.bottom_nav_about_us_icon),
                )
            } else {
                listOf(
                    TabItem(ctx.getString(R.string.app_drug_old), R.drawable.bottom_nav_app_drug_icon),
                    TabItem(ctx.getString(R.string.app_info_old), R.drawable.bottom_nav_app_info_icon),
                    TabItem(ctx.getString(R.string.app_reasource_old), R.drawable.bottom_nav_app_reasource_icon),
                    TabItem(ctx.getString(R.string.about_us_old), R.drawable.bottom_nav_about_us_icon),
                )
            }
        }
        // PrefManager gets the application context rather than the payload's own object, so it
        // does not hold on to the ad manager.
        13 -> PrefManager((payload as AppOpenAdManager).application.applicationContext)
        14 -> AdsDialog.initAdLoadedDialog((payload as RewardAdManagerImpl).context)
        15 -> {
            (payload as DrawerNavigationAction).invoke()
            Unit
        }
        16 -> {
            AppLog.tag("isSuccess")
            AppLog.debug("false")
            Unit
        }
        17 -> PrefManager((payload as Context).applicationContext)
        18 -> {
            AppLog.tag("BookmarkUtil")
            AppLog.debug("Pending Sync Bookmark Launched4")
            // Because of erasure the cast is unchecked: a function taking another parameter type
            // gets past this line and can fail only when it is called with true.
            @Suppress("UNCHECKED_CAST")
            val callback = payload as (Boolean) -> Any?
            callback.invoke(true)
            Unit
        }
        19 -> {
            val activity = payload as MainActivity
            // overrideActivityTransition exists only from API 34, so older releases use
            // overridePendingTransition; either way, the fade is set before finishAndRemoveTask
            // closes the task.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            activity.finishAndRemoveTask()
            Unit
        }
        // Runs nothing and returns an iterator over the array's elements; a payload that is not an
        // array throws here.
        20 -> (payload as Array<*>).iterator()
        21 -> payload
        else -> Unit
    }
}
