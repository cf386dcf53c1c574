/*
 * The home screen fragment. It builds the tab pager, the navigation drawer, the sync controls, the
 * sponsored slider and the popup ad, and it runs the startup checks: notification permission,
 * registration age, in-app update and in-app review. onViewCreated sets everything up in a fixed
 * order. setupTabs creates tabCoordinator, and onViewCreatedSyncRelatedStarts creates
 * syncUiController and the update and review helpers that onResume and onActivityResult read
 * later. Most collectors run in viewLifecycleOwner.lifecycleScope and end with the view.
 * onDestroyView detaches listeners, adapters and the tab mediator and then nulls binding. State
 * that has to outlive one view is kept in PrefManager: tab position, popup and ad counters, and
 * the permission check time.
 */
package com.talrira.patientaid.app.feature_home.ui

import app.analytics.AnalyticsLogger
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.talrira.patientaid.BuildConfig
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLogger
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.core.file.loadBitmapFromInternalStorageOrDownload
import com.talrira.patientaid.app.core.notification.periodicNotificationWorker.ScheduledNotificationManager
import com.talrira.patientaid.app.core.notification.scheduledNotification.ScheduledNotificationWorker
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.worker.DataSyncWorker
import com.talrira.patientaid.app.core_sync.worker.SyncWorkerContract
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncEvent
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel
import com.talrira.patientaid.app.core_sync_search.viewmodel.AppSearchViewModel
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel
import com.talrira.patientaid.app.feature_home.component.DialogHolder
import com.talrira.patientaid.app.feature_home.component.TrialExpiredConfig
import com.talrira.patientaid.app.feature_home.component.SubscriptionManager
import com.talrira.patientaid.app.feature_home.component.SyncUiController
import com.talrira.patientaid.app.feature_home.component.TrialExpiredDialog
import com.talrira.patientaid.app.feature_home.drawer.DrawerManager
import com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import com.talrira.patientaid.app.feature_premium.presentation.viewmodel.PremiumViewModel
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityHomeBinding
import com.talrira.patientaid.databinding.NavHeaderMainBinding
import dagger.hilt.android.AndroidEntryPoint
import home.tabs.TabManager
import home.tabs.TabPageChangeCallback
import home.tabs.TabPagerAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import logging.AppLog
import app.review.AppUpdateHelper
import app.review.ReviewListener
import app.review.ReviewManager

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SyncWorkerContract {

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! in this class assumes
     * it is called inside that window and throws NullPointerException outside it.
     */
    var binding: ActivityHomeBinding? = null
    /**
     * Lives on the fragment instance, not the view. When this instance gets a new view (for
     * example on return from the back stack), onViewCreatedSync skips the initial sync dialog, the
     * periodic sync scheduling and the no-network snackbar.
     */
    private var initialSyncDone = false

    /**
     * These four are scoped to the hosting activity and shared with its other fragments.
     * sponsoredViewModel and premiumViewModel below are scoped to this fragment, so their loaded
     * ads last only as long as this fragment instance.
     */
    val syncViewModel: SyncViewModel by activityViewModels()
    val appSearchViewModel: AppSearchViewModel by activityViewModels()
    val sharedViewModel: SharedMainViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    val sponsoredViewModel: SponsoredViewModel by viewModels()
    val premiumViewModel: PremiumViewModel by viewModels()

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var adsAnalyticsLogger: AdsAnalyticsLogger

    @Inject
    lateinit var roomRepository: BookmarkProfileRepository

    companion object {
        /**
         * Pager position of the home tab. A missing tab_pos extra in onResume falls back to this
         * same value, 0.
         */
        const val HOME_TAB_INDEX = 0
    }

    /**
     * Both are assigned in onViewCreatedSyncRelatedStarts. onResume and onActivityResult read
     * them, and reading either one before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appReviewHelper: ReviewManager
    private lateinit var googlePlayHelper: AppUpdateHelper
    /**
     * Created in initDrawer at most once per view and set back to null in onDestroyView, so each
     * new view gets a fresh DrawerManager.
     */
    private var drawerManager: DrawerManager? = null
    internal var syncUiController: SyncUiController? = null
    /**
     * Rebuilt by setupTabs for each view and released in onDestroyView. onResume and onStart use
     * it to select a tab and do nothing while it is null.
     */
    var tabCoordinator: TabManager? = null
    /**
     * Read from the activity intent in onResume. onViewCreated checks it to skip the home popup ad
     * when the source is NOTIFICATION.
     */
    var drugSource: DrugSource? = null
    private var subscriptionManager: SubscriptionManager? = null

    /**
     * The DialogHolder is built on first access with requireContext(), so that access must happen
     * while the fragment is attached. onDestroyView reads .value, which creates the holder if it
     * was never used.
     */
    internal val notificationDialogLazy = lazy<DialogHolder> {
        DialogHolder(requireContext())
    }
    /**
     * This is registered at field initialisation because registerForActivityResult must be called
     * before the fragment is created. The time is stored, so the 24-hour wait applies whether the
     * user allows or denies; a denial then explains the permission in a dialog.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            prefManager.lastNotificationPermissionCheckTime = System.currentTimeMillis()
            NotificationPermissionCallback(this).onActivityResult(it)
        }
    /**
     * Does nothing while syncUiController is still null, that is, before
     * onViewCreatedSyncRelatedStarts assigns it. Every caller in this class passes 1.
     */
    private fun startSync(pos: Int) { syncUiController?.startSync(pos) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = ActivityHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Every step here reaches views through binding or through objects that hold its views, so
     * binding is nulled only as the last step.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // An empty list keeps the slider from building pages while the view goes away
        binding!!.homePager.setItems(emptyList(), prefManager, null)

        // Clear references for cleanup
        drawerManager?.let {
            // A failure while detaching the menu listener is logged and does not stop the rest of
            // the teardown.
            try {
                it.navView.setNavigationItemSelectedListener(null)

            } catch (e: Exception) {
                AppLog.tag("DrawerManager").error("Error during cleanup: $e")
            }
        }
        drawerManager = null

        // Detaching the mediator, unregistering the page callback and clearing the adapter drop
        // the links from the ViewPager2 to this coordinator and its child-fragment adapter. The
        // next onViewCreated builds a fresh set in setupTabs.
        tabCoordinator?.let { coordinator ->
            coordinator.tabMediator?.detach()
            coordinator.tabMediator = null

            val viewPager = coordinator.viewPager
            coordinator.pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            coordinator.pageCallback = null
            viewPager.adapter = null
        }
        tabCoordinator = null


        // After this, the subscription manager can no longer call navigation back into this
        // fragment.
        subscriptionManager?.navigationCallback = null
        subscriptionManager = null

        // homeViewModel is activity-scoped and outlives this view. The counter job started by
        // startNotificationCounter in onViewCreated is therefore cancelled here, and the next view
        // starts it again.
        homeViewModel.notificationCounterJob?.cancel()
        val dialogHolder = notificationDialogLazy.value
        // Only a dialog that is showing is dismissed and released. A dialog that exists but is
        // hidden stays in the holder.
        if (dialogHolder.dialog != null && dialogHolder.dialog!!.isShowing) {
            dialogHolder.dialog?.dismiss()
            dialogHolder.dialog = null
        }
        // Stops the sync spin and the progress bar animation so neither keeps running on views
        // that are being destroyed.
        syncUiController?.let { controller ->
            controller.cancelSpin()
            controller.progressBar.clearAnimation()
        }
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Marks that the user has left Home. showPopupAd sets the flag back to false when a popup
        // is actually shown.
        prefManager.isHomeFragmentLeft = true
        AppLog.tag("TAG").debug("HomePopup1: ${prefManager.isHomeFragmentLeft}")
    }


    /**
     * Handles a notification deep link, counts this visit, starts the in-app update check and
     * finally decides on the in-app review. Every branch of the review part returns, so any new
     * step in this method has to go before it.
     */
    override fun onResume() {
        super.onResume()
        // Intent → PrefManager
        drugSource = requireActivity().intent.getSerializableExtra("source") as? DrugSource
        AppLog.tag("HomeFragment").debug("Source $drugSource")
        if (drugSource == DrugSource.NOTIFICATION) {
            // The tab is shown now, and the stored position is read by setupTabs the next time the
            // tabs are built. A missing extra stores 0, which is HOME_TAB_INDEX.
            val tabPos = requireActivity().intent.getIntExtra("tab_pos", 0)
            // Storing the position as well as selecting it keeps the tab when setupTabs later
            // restores TAB_POS on a new view.
            prefManager.TAB_POS = tabPos
            tabCoordinator?.selectTab(tabPos)
            AppLog.tag("HomeFragment").debug("TAB_POS ${prefManager.TAB_POS}")
            AppLog.tag("HomeFragment").debug("Source $drugSource")
            // Both extras are removed after use, so a later resume with the same activity intent
            // does not select the tab again.
            requireActivity().intent.removeExtra("tab_pos")
            requireActivity().intent.removeExtra("source")
        }

        // Counts resumes since the last popup ad; showPopupAd resets it to 0. For example, three
        // resumes without a popup leave it at 3.
        prefManager.isAdsOpenCount = prefManager.isAdsOpenCount + 1

        // In-app update check
        val updateHelper = googlePlayHelper
        val appUpdateManager = updateHelper.appUpdateManager
        // The check is asynchronous. The update flow starts only when an update is available and
        // the helper's update type is allowed, and its outcome comes back through onActivityResult
        // with updateHelper.requestCode.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(updateHelper.updateType)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateHelper.updateType,
                    updateHelper.activity,
                    updateHelper.requestCode
                )
            }
        }

        // In-app review: only after the minimum usage days and review interval
        val reviewHelper = appReviewHelper
        val reviewPrefs = reviewHelper.prefManager
        // parseDate gives null for a missing or unreadable date, and that case reaches the error
        // log at the end of the method. minimumAppUsed and minimumInterval are text values that
        // initRemoteConfig copies from Remote Config.
        val installDate = TimeUtils.parseDate(reviewPrefs.installedAt)
        val currentDate = TimeUtils.parseDate(DateUtils.getDateString())
        AppLog.tag("Main Activity").debug("IAR: App used for $installDate installDate")
        AppLog.tag("Main Activity").debug("IAR: App used for $currentDate currentDate")
        if (installDate != null && currentDate != null) {
            val daysDifference = TimeUtils.getDaysDifference(installDate, currentDate)
            AppLog.tag("Main Activity").debug("IAR: App used for $daysDifference days")
            // For example, an install 10 days ago with minimumAppUsed "14" gives 10 < 14, so the
            // method returns without a review.
            if (daysDifference < reviewPrefs.minimumAppUsed.toLong()) {
                AppLog.tag("Main Activity").debug("IAR: App usage is below minimum threshold")
                return
            }
            val intervalDays = TimeUtils.getDaysDifference(
                TimeUtils.parseDate(reviewPrefs.reviewLaunchedAt),
                currentDate
            )
            // An empty reviewLaunchedAt means no review has been launched yet, so the request goes
            // ahead whatever intervalDays is. Otherwise the interval must be strictly greater than
            // minimumInterval: with "30", 30 days is not enough and 31 days is.
            if (reviewPrefs.reviewLaunchedAt.isEmpty() || intervalDays > reviewPrefs.minimumInterval.toLong()) {
                // ReviewListener launches the review, or opens the store page when the request fails.
                reviewHelper.reviewManager.requestReviewFlow().addOnCompleteListener(ReviewListener(reviewHelper, 0))
                return
            }
            AppLog.tag("Main Activity").debug(
                "IAR: Interval ($intervalDays days) has not passed the minimum (${reviewPrefs.minimumInterval})"
            )
            return
        }
        AppLog.tag("Main Activity").error("IAR: Invalid date format or install date is missing.")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val helper = googlePlayHelper

        // Update flow was cancelled or failed: send the user to the store listing
        if (requestCode == helper.requestCode && resultCode != Activity.RESULT_OK) {
            val activity = helper.activity
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                    )
                )
            } catch (e: Exception) {
                Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The notification flag and title come from the fragment arguments. When the flag is set,
        // the matching activity intent extras are removed and tab 3 is selected.
        val comesFromNotification = arguments?.getBoolean("COMES_FROM_NOTIFICATION", false) ?: false
        val notificationTitle = arguments?.getString("NOTIFICATION_TITLE")

        if (comesFromNotification) {
            try {
                AppLog.tag("HomeFragment").debug("Opened via notification with title: ${notificationTitle ?: ""}")
                // Clear Title
                requireActivity().intent.removeExtra("NOTIFICATION_TITLE")
                requireActivity().intent.removeExtra("COMES_FROM_NOTIFICATION")
                // tabCoordinator was created in onViewCreated, which runs before onStart, so on a
                // normal start this selection takes effect.
                tabCoordinator?.selectTab(3)
            } catch (e: Exception) {
                AppLog.tag("HomeFragment").error("Error handling notification fragment", e)
            }
        }

        val context = requireContext()
        // Runs on every start, so a theme change made while the fragment was stopped is applied
        // when it returns.
        SystemBarsUtils.enableDarkThemeIfNeeded(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupTabs and onViewCreatedSyncRelatedStarts come first because later steps and onResume
        // rely on tabCoordinator, syncUiController and the update and review helpers.
        // onViewCreatedSync, for example, wires buttons that go through startSync.
        setupTabs()
        onViewCreatedSyncRelatedStarts()
        themeInitialization()
        initDrawer()
        loadBannerAndRandomAds()
        observeHomeSliderImage()
        initNotificationDialogAndMonitoring()
        observeRandomAdOnce()
        setupScheduledNotificationWorkers()
        onViewCreatedSync()
        handleSubscriptionState()
        initSubscriptionState()
        // When a home popup ad is due, the registration check is skipped for this view, so this
        // call never shows both the trial dialog and the popup.
        if (!prefManager.shouldShowHomePopupAd()) {
            checkRegistrationStatus()
        }
        // Started for every new view. onDestroyView cancels the job through
        // notificationCounterJob.
        homeViewModel.startNotificationCounter()
        notificationThread()
        initAppVersionSave()
        sharedViewModel.initFcm()
        setupVariousClickListeners()
        noisyInits()
        // The popup is fetched only once HomePopupDelayer lets it through (not premium, cooldowns over);
        // the slider images are read on IO. Both run in the view's scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits a new pair whenever either time changes. collectLatest cancels an
            // unfinished HomePopupDelayer call as soon as a newer pair arrives.
            combine(sharedViewModel.drugPopupTime, sharedViewModel.appOpenAdTime, TimePairCombiner()::invokeSuspend)
                .collectLatest { HomePopupDelayer(this@HomeFragment).invokeSuspend(it) }
        }
        // The fetched images reach the slider through homeViewModel.sliderImgState, which
        // observeHomeSliderImage collects.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { homeViewModel.fetchSliderImages() }
        // A NOTIFICATION source skips collecting popup ads for this view. Every other value,
        // including null, starts loadHomePopupAds.
        when (drugSource) {
            DrugSource.NOTIFICATION -> AppLog.tag("HomeFragment").debug("Skipping popup: source is NOTIFICATION")
            else -> viewLifecycleOwner.lifecycleScope.launch { loadHomePopupAds() }
        }
        AnalyticsLogger.logScreenView("Home Page")
        viewLifecycleOwner.lifecycleScope.launch { onViewCreatedPopup() }
        viewLifecycleOwner.lifecycleScope.launch { UserOccupationPrompt(this@HomeFragment).invokeSuspend() }
    }
    //---------------- Function decomposition -----------------
    private fun setupTabs() {
        // Each view gets its own TabManager bound to this view's lifecycle and child fragment
        // manager. onDestroyView takes apart exactly the pieces stored on it here: mediator, page
        // callback and adapter.
        val coordinator = TabManager(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            context = requireContext(),
            tabLayout = binding!!.tabLayout,
            viewPager = binding!!.pager,
            prefManager = prefManager,
            homePager = binding!!.homePager,
            popupPageName = binding!!.pageName
        )
        tabCoordinator = coordinator

        val tabLayout = coordinator.tabLayout
        tabLayout.setSelectedTabIndicatorHeight(0)
        for (tabItem in coordinator.getTabItems()) {
            val tabView = coordinator.createTabView(tabItem)
            val tab = tabLayout.newTab()
            tab.customView = tabView
            tabLayout.addTab(tab)
        }

        val viewPager = coordinator.viewPager
        viewPager.adapter = TabPagerAdapter(coordinator.fragmentManager, coordinator.lifecycle, coordinator.getTabItems())
        // A limit equal to the tab count keeps every tab page alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.offscreenPageLimit = coordinator.getTabItems().size
        val tabPrefs = coordinator.prefManager
        // smoothScroll false restores the saved tab without animation. ViewPager2 clamps an
        // out-of-range TAB_POS to the adapter's first or last item.
        viewPager.setCurrentItem(tabPrefs.TAB_POS, false)
        coordinator.selectTab(tabPrefs.TAB_POS)
        val pageCallback = TabPageChangeCallback(coordinator)
        coordinator.pageCallback = pageCallback
        viewPager.registerOnPageChangeCallback(pageCallback)

        // attach() removes the tabs added in the loop above and repopulates them from the adapter.
        // This lambda gives each new tab its custom view, so the tab views shown come from here.
        val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = coordinator.createTabView(coordinator.getTabItems()[position])
        }
        coordinator.tabMediator = mediator
        mediator.attach()
        coordinator.onTabsAttached()
    }

    /**
     * Runs only when the host is an AppCompatActivity, because it needs setSupportActionBar. The
     * manager is created once per view, but setup() runs on every call, and
     * showSyncDatabaseDialog's onDismiss calls it again to refresh the drawer.
     */
    private fun initDrawer() {
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding!!.toolbar)
            if (drawerManager == null) {
                drawerManager = DrawerManager(
                    activity = activity,
                    drawerLayout = binding!!.drawerLayout,
                    navView = binding!!.navView,
                    fragmentManager = parentFragmentManager,
                    premiumViewModel = premiumViewModel,
                    toolbar = binding!!.toolbar,
                    prefManager = prefManager
                ) { navigationType -> handleNavigation(navigationType) }
            }
            drawerManager?.setup()
        }
    }

    private fun handleNavigation(type: DrawerManager.NavigationType) {
        // Every branch ends up using binding!! (drawer layout or navigation), so a menu callback
        // that arrives after onDestroyView is ignored.
        if (binding == null) return

        when (type) {

            DrawerManager.NavigationType.BOOKMARK -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_bookmark))

            DrawerManager.NavigationType.HOME -> {
                navigateToHome()
            }

            DrawerManager.NavigationType.SIGN_UP -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_navHome_to_registration))

            DrawerManager.NavigationType.PRO_SECTION -> {
                navigateFromDrawer(ActionOnlyNavDirections(R.id.action_to_subscription))
            }

            DrawerManager.NavigationType.LOGOUT -> {
                // The bookmark reset runs on IO. invokeOnCompletion fires whether it finished,
                // failed or was cancelled, and the handler can run on any thread, so handleLogout
                // is launched again on the fragment's lifecycleScope, which uses the main
                // dispatcher.
                viewLifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
                    logoutToResetBookmarkData()
                }.invokeOnCompletion {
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

            else -> navigateFromDrawer(ActionOnlyNavDirections(R.id.action_navHome_to_login))
        }
    }


    private fun themeInitialization() {
        viewLifecycleOwner.lifecycleScope.launch {
            ThemeInitializationAction(this@HomeFragment).run()
        }
    }

    private fun loadBannerAndRandomAds() {
        // Nothing is requested if fromId(3) returns null. The ads are fetched for the TOP
        // position, which feeds the slider.
        AdvertisementType.fromId(3)?.typeText?.let { typeText ->
            sponsoredViewModel.getRandomAdvertisementList(
                3,
                typeText,
                null,
                SponsoredViewModel.AdPosition.TOP
            )
        }
    }

    private fun observeRandomAdOnce() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until the first emission and then stops collecting, so only the
            // first list is logged.
            val randomAds = sponsoredViewModel.randomAdsList.first()
            AppLog.tag("HomeFragment").debug("Random ads loaded: $randomAds")
        }
    }

    /**
     * Both branches use the same 24-hour gate. On Android 13 and later the POST_NOTIFICATIONS
     * runtime request is shown; older versions have no runtime request, so a dialog sends the user
     * to the app settings. For example, a last check 23 hours 59 minutes ago is under 24 hours and
     * shows nothing.
     */
    private fun initNotificationDialogAndMonitoring() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val pref = PrefManager(requireContext())
            val now = System.currentTimeMillis()
            val shouldNotifyAgain = now - pref.lastNotificationPermissionCheckTime >= TimeUnit.HOURS.toMillis(24)
            val isPermissionGiven = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            if (!isPermissionGiven && shouldNotifyAgain) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            val pref = PrefManager(requireContext())
            val now = System.currentTimeMillis()
            val shouldNotifyAgain = now - pref.lastNotificationPermissionCheckTime >= TimeUnit.HOURS.toMillis(24)
            val isPermissionGiven = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            if (!isPermissionGiven && shouldNotifyAgain) {
                showNotificationPermissionRequiredDialog(requireActivity())
            }
        }
    }

    /**
     * The layout follows the dark theme setting, and togg chooses between the English literals and
     * the alternate strings. The dialog cannot be cancelled, so only its two buttons close it.
     * Both buttons store the current time, which restarts the 24-hour wait.
     */
    private fun showNotificationPermissionRequiredDialog(context: Context) {
        val pref = PrefManager(context)
        val dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context)
            .inflate(if (pref.isDarkThemeEnabled) R.layout.dark_dialog_common else R.layout.dialog_common, null, false)
        val tvTitle = dialogView.findViewById<TextView>(R.id.textView4)
        val tvMessage = dialogView.findViewById<TextView>(R.id.textView_3)
        val btnAllow = dialogView.findViewById<TextView>(R.id.text_view3)
        val ivClose: View = dialogView.findViewById<ImageView>(R.id.imageView2)
        val animationView = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val title = if (pref.togg) "Notification Permission Required!"
        else "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!"
        val message = if (pref.togg) "Please allow notification permission for the best experience!"
        else "\u09b8\u09c7\u09b0\u09be \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8\u0964!"
        val buttonText = if (pref.togg) "Allow Notification"
        else "\u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8"
        tvTitle.text = title
        tvMessage.text = message
        btnAllow.text = buttonText
        animationView.setAnimation(R.raw.notification)
        dialog.setCancelable(false)
        AppLog.tag("notification").debug("showNotificationPermissionRequiredDialog1")
        dialog.setContentView(dialogView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown only for an Activity that is not finishing. A failed show is printed and not
        // rethrown, and the click listeners below are still set.
        if (context is Activity && !context.isFinishing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        btnAllow.setOnClickListener {
            dialog.dismiss()
            prefManager.lastNotificationPermissionCheckTime = System.currentTimeMillis()
            // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens this app's own
            // settings page.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null))
            )
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
            prefManager.lastNotificationPermissionCheckTime = System.currentTimeMillis()
        }
    }

    private fun setupScheduledNotificationWorkers() {
        val notificationManagerRequest =
            PeriodicWorkRequest.Builder(ScheduledNotificationManager::class.java, 1L, TimeUnit.DAYS)
                .addTag("SN2")
                .build()
        // With KEEP, calling this on every view creation leaves an existing schedule as it is. The
        // unique name identifies the work, and the tag is a separate label for lookup.
        WorkManager.getInstance(requireContext()).enqueueUniquePeriodicWork(
            "ScheduledNotificationManager",
            ExistingPeriodicWorkPolicy.KEEP,
            notificationManagerRequest
        )
        AppLog.tag("tag").debug("Periodic Scheduled Notification Worker Launched2")

        val notificationWorkerRequest =
            PeriodicWorkRequest.Builder(ScheduledNotificationWorker::class.java, 1L, TimeUnit.DAYS)
                .addTag("SN")
                .build()
        // Same policy as above, for the second daily worker under its own unique name.
        WorkManager.getInstance(requireContext()).enqueueUniquePeriodicWork(
            "scheduled_notification_worker",
            ExistingPeriodicWorkPolicy.KEEP,
            notificationWorkerRequest
        )
        AppLog.tag("tag").debug("Periodic Scheduled Notification Worker Launched")
    }

    private fun initAppVersionSave() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Stores the version name of the running build each time a view is created, on the IO
            // dispatcher.
            prefManager.lastSavedAppVersionName = BuildConfig.VERSION_NAME
        }
    }

    private fun setupVariousClickListeners() {
        with(binding!!) {
            cvUpgradePremium.setOnClickListener {
                navigateToAction(ActionOnlyNavDirections(R.id.action_navHome_to_premium))
            }
            lytPopup.ivClosePopup.setOnClickListener { dismissPopup() }
            // getHeaderView(0) is the drawer's first header view. It is bound to its own binding
            // so the subscription card inside it can take the click.
            NavHeaderMainBinding.bind(navView.getHeaderView(0)).cvSubscriptionNavHeader.setOnClickListener(HomeClickListener(this@HomeFragment, 0))

        }


    }

    private fun noisyInits() {
        // Reads the activity intent, so the notification-opened event can be logged again on each
        // new view while that intent keeps its extras.
        AnalyticsLogger.logNotificationOpened(requireActivity().intent)
        initRemoteConfig()
        AdMobUtil.canInterAdShow(requireContext())
        initBookmarkProfile()
        // Launched in the view scope, so the cleanup is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { MyMedicineCleanupRunner(this@HomeFragment).invokeSuspend() }
    }

    private fun initRemoteConfig() {
        val context = requireContext()
        AppLog.tag("REMOTE").debug("Remote Config Init")
        // The completion listener holds only the application context, not the fragment's context.
        val remotePrefManager = PrefManager(context.applicationContext)
        val remoteConfig = Firebase.remoteConfig
        // Values are fetched from the server at most once per 3600 seconds; in between,
        // fetchAndActivate uses the cached ones. The XML defaults apply until a fetch succeeds.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 })
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Copied only on success, so after a failed fetch onResume's review check keeps
                // the previously stored thresholds.
                remotePrefManager.minimumAppUsed = remoteConfig.getString("minimum_app_used")
                remotePrefManager.minimumInterval = remoteConfig.getString("minimum_interval")
            }
        }
    }

    private fun onViewCreatedSyncRelatedStarts() {
            // Initialize UI sync controller
            val tvSyncButton1 = binding!!.cvSync
            val tvSyncButton2 = binding!!.txSync
            val syncTextView = binding!!.syncText
            val progressContainer = binding!!.syncProgressContainer
            val progressBar = binding!!.syncProgressBar
            val tvProgressPercent = binding!!.tvSyncProgress
            // The controller holds both sync buttons, the status text and the progress views, plus
            // this fragment as its SyncWorkerContract. startSync goes through it.
            syncUiController = SyncUiController(
                tvSyncButton1,
                tvSyncButton2,
                syncTextView,
                progressContainer,
                progressBar,
                tvProgressPercent,
                this
            )
            googlePlayHelper = AppUpdateHelper(requireActivity())
            appReviewHelper = ReviewManager(requireActivity(), prefManager)
            // Reset to false every time a view is created.
            prefManager.drugDetailsPopup = false
    }

    /**
     * Another read-only way to reach the activity-scoped syncViewModel.
     */
    val syncViewModelProvider: SyncViewModel get() = syncViewModel

    //---------------- Navigation Functions -------------------
    fun navigateFromDrawer(directions: ActionOnlyNavDirections) {
        // With the drawer open, the directions go to a DrawerOpenedOnceListener added to the
        // drawer, and the drawer is then closed. With it closed, navigation happens right away.
        val drawerLayout = binding!!.drawerLayout
        val isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START)
        if (isDrawerOpen) {
            drawerLayout.addDrawerListener(DrawerOpenedOnceListener(drawerLayout, this, directions))
            drawerLayout.closeDrawers()
        } else {
            navigateToAction(directions)
        }
    }

    fun navigateToAction(directions: ActionOnlyNavDirections) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        val actionId = directions.actionId
        val hasAction = currentDestination?.getAction(actionId) != null
        // navigate() throws IllegalArgumentException for an action the current destination does
        // not have, for example after a second tap once navigation has already left Home. Such
        // calls are logged and skipped.
        if (!hasAction) {
            AppLog.tag("HomeFragment").warn("Navigation skipped: invalid action from ${currentDestination?.id}")
            return
        }
        // popUpTo without inclusive keeps homeFragment on the back stack under the new screen, and
        // launchSingleTop stops a second copy of an already-top destination from being pushed.
        val options = navOptions {
            popUpTo(R.id.homeFragment)
            launchSingleTop = true
        }
        navController.navigate(actionId, directions.arguments, options)
    }

    fun navigateToHome() {
        val drawerLayout = binding!!.drawerLayout
        val isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START)
        if (isDrawerOpen) {
            // While the drawer is open, the return to home goes through a DrawerCloseListener and
            // the drawer is closed.
            drawerLayout.addDrawerListener(DrawerCloseListener(drawerLayout, this))
            drawerLayout.closeDrawers()
        } else {
            val navController = findNavController()
            // Popping homeFragment inclusively and navigating to it again replaces the current
            // home instance with a new one.
            navController.popBackStack(R.id.homeFragment, true)
            navController.navigate(R.id.homeFragment)
        }
    }

    private fun handleSubscriptionState() {
        // Three outcomes. isPremiumOn2 false hides both the upgrade card and the premium icon.
        // True with isPremiumUserSsl shows only the icon. True without it shows only the upgrade
        // card.
        if (SubscriptionUtil.isPremiumOn2(requireContext())) {
            binding!!.ivPremiumStateIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_premium))
            if (SubscriptionUtil.isPremiumUserSsl(requireContext())) {
                binding!!.cvUpgradePremium.visibility = View.GONE
                binding!!.ivPremiumStateIcon.visibility = View.VISIBLE
            } else {
                binding!!.cvUpgradePremium.visibility = View.VISIBLE
                binding!!.ivPremiumStateIcon.visibility = View.GONE
            }
        } else {
            binding!!.cvUpgradePremium.visibility = View.GONE
            binding!!.ivPremiumStateIcon.visibility = View.GONE
        }
    }

    private fun showInitialSyncDialogAndNotify(onConfirmSync: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // withStarted suspends until the view lifecycle is at least STARTED, then runs the
            // block once. If the view is destroyed first, the coroutine is cancelled and no dialog
            // appears.
            viewLifecycleOwner.lifecycle.withStarted { showSyncDatabaseDialog(onConfirmSync) }
        }
    }

    private fun showSyncDatabaseDialog(onConfirmSync: () -> Unit) {
        // Returns when the fragment is not added, is being removed or is detached, since the
        // dialog needs requireContext() and the view lifecycle owner.
        if (!isAdded || isRemoving || isDetached) return
        // togg chooses between the two dialog variants. Their onDismiss handlers are identical:
        // update the stored flags, run the drawer setup again and redraw the slider from the
        // current sliderImgState.
        if (prefManager.togg == false) {
            SyncDatabaseDialogHelper.showCustomSyncDatabaseDialog(
                owner = viewLifecycleOwner,
                context = requireContext(),
                onConfirmSync = onConfirmSync,
                syncController = syncViewModel.syncController,
                onDismiss = {
                    prefManager.isDrugDetailsSwitchStatusChanged()
                    prefManager.setForceUpdateShown(true)
                    if (drawerManager != null) {
                        drawerManager?.setup()
                    }
                    updateSliderItems(homeViewModel.sliderImgState.value ?: emptyList())
                }
            )
        } else {
            SyncDatabaseDialogHelper.showCustomSyncDatabaseDialogEnglish(
                owner = viewLifecycleOwner,
                context = requireContext(),
                onConfirmSync = onConfirmSync,
                syncController = syncViewModel.syncController,
                onDismiss = {
                    prefManager.isDrugDetailsSwitchStatusChanged()
                    prefManager.setForceUpdateShown(true)
                    if (drawerManager != null) {
                        drawerManager?.setup()
                    }
                    updateSliderItems(homeViewModel.sliderImgState.value ?: emptyList())
                }
            )
        }
    }
    /**-------------- New Observers & Fetcher functions --------------**/
    private fun notificationThread() {
        // The unread count polled by HomeViewModel is shown as the badge of the notifications tab.
        viewLifecycleOwner.lifecycleScope.launch { startNotificationThread() }
    }

    private fun initBookmarkProfile() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Errors from the flow are caught and logged, so a failing repository does not crash
            // the fragment. onCompletion sits below catch and still runs after an error. Each
            // emitted value is only logged.
            roomRepository
                .initAndLoadAll()
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    AppLog.tag("MainViewModel").error("Failed to initialize BookmarkProfile", e)
                }
                .onCompletion {
                    AppLog.tag("MainViewModel").debug("Database setup completed, emitting true")
                }
                .collect { _ ->
                    AppLog.tag("MainViewModel").debug("Setting loading false after DB setup")
                }
        }
    }


    private fun collectSyncFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each sync event reaches SyncStateCollector once: the sync button's state, and the
            // message (with the "database is up to date" dialog once) when a sync ends.
            syncViewModel.events.collect { event ->
                SyncStateCollector(1, this@HomeFragment).emit(event)
                if (event is SyncEvent.SyncCompleted) appSearchViewModel.startOneTimeSync()
            }
        }
    }

    private fun observeHomeSliderImage() {
        // The slider's items come from the sponsored top ads, or the default banners without ads.
        viewLifecycleOwner.lifecycleScope.launch { startHomeSliderImage() }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest keeps only the newest list. An empty list hides the slider, and any
            // other list shows it and replaces its items.
            homeViewModel.sliderImgState.collectLatest { sliderItems ->
                if (sliderItems.isEmpty()) {
                    binding!!.homePager.visibility = View.GONE
                } else {
                    binding!!.homePager.visibility = View.VISIBLE
                    updateSliderItems(sliderItems)
                }
            }
        }
    }

    private fun initSubscriptionState() {
        // Holds this view's binding and is released in onDestroyView. HomeResultCallback is its
        // route back into this fragment's navigation.
        subscriptionManager = SubscriptionManager(
            context = requireContext(),
            binding = binding!!,
            viewModel = homeViewModel,
            prefManager = prefManager,
            navigationCallback = HomeResultCallback(this, 1)
        )
        subscriptionManager?.initialize()
    }

    // If the user is not logged in for more than 30 days, the trial expired dialog offers registration or login.
    private fun checkRegistrationStatus() {
        val trialExpiredDialog = TrialExpiredDialog(requireContext(), prefManager)
        val registrationStatusChecker = TrialExpiredConfig(
            prefManager,
            { navigateToAction(ActionOnlyNavDirections(R.id.action_navHome_to_registration)) },
            { navigateToAction(ActionOnlyNavDirections(R.id.action_navHome_to_login)) },
            trialExpiredDialog
        )
        val checkerPrefs = registrationStatusChecker.prefManager
        // Logged-in users are never checked. On the first check the current time is stored as
        // lastLoginDate, and later checks count whole days from it.
        if (checkerPrefs.isLoginUser) return
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        if (checkerPrefs.lastLoginDate.isEmpty()) {
            checkerPrefs.lastLoginDate = DateUtils.getDateTimeString()
            AppLog.tag("RegistrationStatusChecker").debug("First time loginDate set: ${checkerPrefs.lastLoginDate}")
        } else {
            try {
                val lastLoginDate = format.parse(checkerPrefs.lastLoginDate)
                val currentDate = format.parse(DateUtils.getDateTimeString())
                if (lastLoginDate != null && currentDate != null) {
                    // 86400000 is the number of milliseconds in a day, and integer division drops
                    // the rest. For example, 30 days and 23 hours gives 30, which is not > 30, so
                    // no dialog; 31 full days shows it.
                    val days = ((currentDate.time - lastLoginDate.time) / 86400000).toInt()
                    AppLog.tag("RegistrationStatusChecker").debug("Days since install: $days")
                    if (days > 30) {
                        (registrationStatusChecker.dialogFactory as TrialExpiredDialog).show(
                            registrationStatusChecker.onRegister,
                            registrationStatusChecker.onLogin
                        )
                    }
                } else {
                    AppLog.tag("RegistrationStatusChecker").error("Date parsing failed!")
                }
            } catch (e: Exception) {
                // Parse errors are logged and the check is simply skipped.
                AppLog.tag("RegistrationStatusChecker").error("Date parsing error", e)
            }
        }
    }

    private fun onViewCreatedSync() {
        // SyncViewModel observes the sync work itself (from its init until onCleared).
        binding!!.cvSync.setOnClickListener { startSync(1) }
        binding!!.txSync.setOnClickListener { startSync(1) }
        collectSyncFlows()

        // Runs only once per fragment instance. When online and no sync is running, the first
        // launch after a database update schedules the daily background sync; any other launch
        // asks through the sync dialog and syncs on confirm. A running sync leaves both alone, and
        // being offline only shows the snackbar.
        if (!initialSyncDone) {
            if (NetworkCheckUtils.isConnect(requireContext())) {
                if (!prefManager.isFirstLaunchAfterUpdateDb && !syncViewModel.syncController.isSyncRunning()) {
                    showInitialSyncDialogAndNotify { startSync(1) }
                } else if (prefManager.isFirstLaunchAfterUpdateDb && !syncViewModel.syncController.isSyncRunning()) {
                    // Schedule the daily background sync
                    val syncController = syncViewModel.syncController
                    if (NetworkCheckUtils.isConnect(requireContext())) {
                        // The first run is 24 hours away and needs a connected network. Failed
                        // runs retry with linear backoff starting at 15 minutes. KEEP leaves an
                        // already scheduled sync unchanged.
                        val syncRequest = PeriodicWorkRequest.Builder(DataSyncWorker::class.java, 1L, TimeUnit.DAYS)
                            .setInitialDelay(24L, TimeUnit.HOURS)
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .addTag("PeriodicDataSyncWorker")
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.MINUTES)
                            .build()
                        syncViewModel.workManager.enqueueUniquePeriodicWork(
                            "PeriodicDataSyncWorker",
                            ExistingPeriodicWorkPolicy.KEEP,
                            syncRequest
                        )
                        AppLog.tag("SyncController").debug("Periodic sync scheduled")
                    }
                }
            } else {
                // togg chooses the English message resource or the other one.
                val noNetMsg = if (prefManager.togg)
                    R.string.error_no_internet_short_en
                else
                    R.string.error_no_internet_short
                showSnackbar(getString(noNetMsg))
            }
            initialSyncDone = true
        }
    }


    private suspend fun loadHomePopupAds() {
        // collectLatest drops an unfinished popup load when a newer state arrives. Only a Success
        // state with a POPUP entry counts as having an ad. An ad that is present but not due
        // changes nothing, while no ad at all (including any state that is not Success) hides the
        // popup layout.
        sponsoredViewModel.randomAds.collectLatest { state ->
            val popupAd = (state as? DataState.Success)?.result?.get(SponsoredViewModel.AdPosition.POPUP)
            if (popupAd != null && prefManager.shouldShowHomePopupAd()) {
                showPopupAd(popupAd)
            } else if (popupAd == null) {
                AppLog.tag("HomeFragment").debug("No popup ad available")
                binding!!.lytPopup.mainPopupLayout.visibility = View.GONE
            }
        }
    }

    fun logAdAnalytics(company: Pair<String, String>?, ad: Advertise) {
        val companyName = company?.first
        val genericName = company?.second

        // Both names are required. Without them the view event is not logged at all, while missing
        // fields on the ad itself are sent as "N/A".
        if (companyName.isNullOrEmpty() || genericName.isNullOrEmpty()) {
            AppLog.tag("HomeFragment").warn(
                "Analytics not logged due to missing data: company=$companyName, generic=$genericName"
            )
            return
        }

        adsAnalyticsLogger.logAdViewEvent(
            ad.bngName ?: "N/A",
            ad.typeText ?: "N/A",
            companyName,
            genericName,
            ad.campaign ?: "N/A"
        )
        AppLog.tag("HomeFragment").debug("Logged ad analytics: company=$companyName, generic=$genericName")
    }

    suspend fun showPopupAd(ad: Advertise) {
        // Returns without showing anything when the ad has no bngName or no banglaImage, and also
        // when no bitmap could be loaded or downloaded.
        val bngName = ad.bngName ?: return
        val bitmap =
            loadBitmapFromInternalStorageOrDownload(requireContext(), bngName, ad.banglaImage ?: return)
        bitmap?.let {
            // Records the show: the resume counter goes back to 0, the left-Home flag is cleared
            // and the show time is stored. The drug detail popup time is reset as well.
            prefManager.isAdsOpenCount = 0
            prefManager.isHomeFragmentLeft = false
            prefManager.customHomeAdsShowTime = System.currentTimeMillis()
            binding!!.lytPopup.mainPopupLayout.visibility = View.VISIBLE
            binding!!.lytPopup.ivPopupBanner.setImageBitmap(it)
            sponsoredViewModel.markPopupShown(true)
            sharedViewModel.resetDrugDetailPopupShownTime()
            // Missing ids are passed as empty strings. The callback gets the company and generic
            // names, and logAdAnalytics decides whether to log.
            sponsoredViewModel.getGenericAndCompanyName(
                ad.companyId ?: "",
                ad.genericId ?: ""
            ) { company -> logAdAnalytics(company, ad) }
            AppLog.tag("HomeFragment").debug("Fetched popup ad: $ad")
        }
    }


    private fun dismissPopup() {
        binding!!.lytPopup.mainPopupLayout.visibility = View.GONE
    }

    private suspend fun onViewCreatedPopup() {
        // Only premium users can get this popup, and only when
        // shouldShowDrugDetailsDeactivatedPopup allows it.
        if (SubscriptionUtil.isPremiumOn2(requireContext())) {
            val isDrugDetailsClosed = prefManager.shouldShowDrugDetailsDeactivatedPopup()
            if (isDrugDetailsClosed) {
                // The {{versionName}} placeholder in the chosen string is replaced with the
                // running build's version name, for example "Version {{versionName}}" turns into
                // the current version text.
                val title = getString(
                    if (prefManager.togg) {
                        R.string.popup_drug_details_closed_title
                    } else {
                       R.string.popup_drug_details_closed_title_bn
                    }
                ).replace("{{versionName}}", BuildConfig.VERSION_NAME)

                val subtitle = getString(
                    if (prefManager.togg) {
                        R.string.popup_drug_details_closed_subtitle
                    } else {
                        R.string.popup_drug_details_closed_subtitle_bn
                    }
                ).replace("{{versionName}}", BuildConfig.VERSION_NAME)

                CustomNotificationUtils.showDetailsClosedNotificationPopup(
                    context = requireContext(),
                    title = title,
                    subtitle = subtitle,
                    onContinue = { prefManager.setDrugDetailsClosedShowTime(System.currentTimeMillis()) },
                    onClose = { prefManager.setDrugDetailsClosedShowTime(System.currentTimeMillis()) }
                )
            }
        }
    }

    /**----------------- Normal Observers --------------------**/

    fun showSnackbar(msg: String) {
        // Needs a live binding, so it must be called only while the view exists.
        Snackbar.make(binding!!.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    fun updateSliderItems(sliderItems: List<Advertise>) {
        // Passing this fragment's callback ties slider clicks to this view. onDestroyView clears
        // the items with a null callback.
        binding!!.homePager.setItems(sliderItems, prefManager, HomeFragmentCallback(this))
    }


    fun getHomePopupImage() {
        viewLifecycleOwner.lifecycleScope.launch {
            // After the one-second wait, the fragment must still be added, have a view and be at
            // least STARTED. The coroutine belongs to the view scope, so it is cancelled if the
            // view goes away during the wait.
            delay(1000)
            // Check if fragment is still active and view still exists
            if (isAdded && view != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // The popup-shown flag is cleared before a new POPUP ad is requested. Nothing is
                // requested if fromId(1) returns null.
                sponsoredViewModel.markPopupShown(false)
                val type: AdvertisementType? = AdvertisementType.fromId(1)
                val typeText = type?.typeText
                if (typeText != null) {

                    sponsoredViewModel.getRandomAdvertisement(
                        1,
                        typeText,
                        null,
                        SponsoredViewModel.AdPosition.POPUP
                    )
                }
            }
        }
    }

    suspend fun logoutToResetBookmarkData() {
        // Reset bookmark data in Room Database
        val applicationContext = requireContext().applicationContext
        // requireContext() is read when the coroutine starts, and only the application context is
        // handed to the reset, so the reset does not keep a reference to the fragment.
        BookMarkUtil.resetAllLogoutPremiumBookmarkData(applicationContext, roomRepository)
    }
}
