/*
 * Handles several Home and About Us clicks through one View.OnClickListener, whose action number
 * picks both the branch and the fragment type it casts to. Action 0 opens the subscription flow
 * after network and login checks, actions 1 and 2 start a manual one-time sync, 3 hides the home
 * popup, and any other value opens an external page.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.app.core_sync.worker.SyncReason
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.showExitConfirmation
import kotlinx.coroutines.launch
import logging.AppLog

// Shared click listener; [action] selects which handler runs.
class HomeClickListener(
    val fragment: Fragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Actions 0 to 3 require a HomeFragment; pairing them with another fragment throws
                // ClassCastException on click.
                val homeFragment = fragment as HomeFragment
                if (!NetworkCheckUtils.isConnect(homeFragment.requireActivity())) {
                    AppUtils.showNoInternetDialog(homeFragment.requireActivity()) { }
                    return
                }

                // Guests get the confirmation dialog instead; its HomeResultCallback with action 3
                // navigates to settings only when the dialog reports true.
                if (!homeFragment.prefManager.isLoginUser) {
                    showExitConfirmation(
                        homeFragment.requireActivity(),
                        HomeResultCallback(homeFragment, 3)
                    )
                    return
                }

                homeFragment.prefManager.key?.let { key ->
                    homeFragment.premiumViewModel.loadPremiumDetails(key)
                }

                // Runs in the view lifecycle scope, so the status check is cancelled if the
                // fragment's view is destroyed first.
                homeFragment.viewLifecycleOwner.lifecycleScope.launch {
                    SubscriptionStatusLauncher(homeFragment).invokeSuspend()
                }
                return
            }

            1 -> {
                val homeFragment = fragment as HomeFragment
                AppLog.debug("User triggered sync")
                // The flag is cleared before the sync is queued, so anything reading it sees the
                // sync as not yet completed.
                homeFragment.prefManager.isSyncCompleted = false
                homeFragment.syncViewModel.startOneTimeSync(SyncReason.MANUAL)
                return
            }

            2 -> {
                val homeFragment = fragment as HomeFragment
                AppLog.debug("User triggered sync")
                homeFragment.prefManager.isSyncCompleted = false
                homeFragment.syncViewModel.startOneTimeSync(SyncReason.MANUAL)
                return
            }

            3 -> {
                val homeFragment = fragment as HomeFragment
                val binding = homeFragment.binding
                // Throws IllegalStateException if the binding is null.
                checkNotNull(binding)
                binding.lytPopup.mainPopupLayout.visibility = View.GONE
                return
            }

            else -> {
                val aboutUsFragment = fragment as AboutUsFragment
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // custom scheme; the catch then opens the https address instead.
                try {

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))
                    aboutUsFragment.startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/examplepage/?fb_dtsg_ag=YOUR_FB_DTSG_AG")
                    )
                    aboutUsFragment.startActivity(intent)
                    e.printStackTrace()
                }
                return
            }

        }
    }
}
