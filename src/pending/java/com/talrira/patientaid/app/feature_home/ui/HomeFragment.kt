package com.talrira.patientaid.app.feature_home.ui

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil
import com.talrira.patientaid.app.feature_home.drawer.DrawerManager
import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil
import com.talrira.patientaid.app.main.utils.AppContextHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog

class HomeFragment : Fragment() {


    @Inject
    lateinit var repository: BookmarkProfileRepository

    private var drawerManager: DrawerManager? = null

    private fun getHomePopupImage() {
        viewLifecycleOwner.lifecycleScope.launch {
            // After the one-second wait the fragment may be detached or stopped, so the popup is
            // requested only while it is still at least STARTED.
            delay(1000)
            // Check if fragment is still active and view still exists
            if (isAdded && view != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                getSponsoredViewModel().markPopupShown(false)
                val type: AdvertisementType? = AdvertisementType.fromId(1)
                val typeText = type?.getTypeText()
                // If id 1 maps to no type or the type has no text, no advertisement is requested.
                if (typeText != null) {

                    getSponsoredViewModel().getRandomAdvertisement(
                        1,
                        typeText,
                        null,
                        SponsoredViewModel.AdPosition.POPUP
                    )
                }
            }
        }
    }


    private fun collectSyncFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so sync state never reaches a
            // stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.state.flow.collect{ state ->  DrawerUiStateCollector.collectSyncState(root,lifecycleScope,state,"Home Fragment")}
            }
        }
    }



    private fun initAppVersionSave() {
        lifecycleScope.launch {

            if (prefManager.isLoginUser) {
                val lastSavedAppVersion = prefManager.getLastSavedAppVersionName()
                val currentAppVersion = "2.0.28"

                // The version is saved only when the stored name differs from the current one.
                if (lastSavedAppVersion != currentAppVersion) {
                    UserStatusUtil.saveVersion(requireContext().applicationContext)

                } else {
                    AppContextHolder(requireContext())

                    Log.d("HomeFragment", "Last App Version Already Saved")

                }

            } else {
                AppLog.tag("HomeFragment")
                AppLog.log("User Not Logged In")
            }
        }
    }

    private fun initBookmarkProfile() {
        lifecycleScope.launch {
            if (!prefManager.isBookmarkProfileSaved()) {
                AppLog.tag("Bookmark")
                AppLog.log("isBookmarkProfileSaved ${prefManager.isBookmarkProfileSaved()}")

                BookmarkUtil.insertDefaultBookmarkProfile(repository)
                // The flag is set only after the insert returns; if the insert throws, the next
                // start retries it.
                prefManager.setBookmarkProfileSaved(true)
            }
        }
    }

    private fun handleNavigation(type: DrawerManager.NavigationType) {
        // A null binding means the view is gone, so drawer taps are ignored.
        if (_binding == null) return

        when (type) {

            DrawerManager.NavigationType.BOOKMARK -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_bookmark))

            DrawerManager.NavigationType.HOME -> {
                navigateToHome()
            }

            DrawerManager.NavigationType.PRO_SECTION -> {
                navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_subscription))
            }

            DrawerManager.NavigationType.LOGOUT -> {
                // invokeOnCompletion fires on success, failure or cancellation, so the drawer
                // logout always follows the bookmark reset.
                viewLifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
                    logoutToResetBookmarkData()
                }.invokeOnCompletion {
                    // The handler runs on the thread that finished the job; relaunching on
                    // lifecycleScope moves handleLogout back to the main thread.
                    lifecycleScope.launch {
                        drawerManager?.handleLogout()
                    }
                }
            }

            DrawerManager.NavigationType.PRIVACY_POLICY -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_privacy))

            DrawerManager.NavigationType.RATE_APP -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_rate))

            DrawerManager.NavigationType.REFER_US -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_referUs))

            DrawerManager.NavigationType.TERMS_AND_CONDITIONS -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_terms))

            DrawerManager.NavigationType.ABOUT_US -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_about))

            DrawerManager.NavigationType.WRITE_FEEDBACK -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_writeFeedback))

            else -> navigateFromDrawer(ActionOnlyNavDirections(2131361958))
        }
    }

    private suspend fun logoutToResetBookmarkData() {
        // Reset bookmark data in Room Database
        val applicationContext = requireContext().applicationContext
        BookmarkUtil.resetAllLogoutPremiumBookmarkData(applicationContext, repository)
    }
}
