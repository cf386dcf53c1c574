/*
 * Runs the app's home screen: a navigation drawer, four tabs paged by a ViewPager, an auto-sliding
 * advertisement pager with dot indicators, and status areas for data sync and subscription.
 * onCreate does most of the setup in a fixed order: layout, notification-permission prompt,
 * dark-theme colours, then premium, version, sync-state, trial and topic checks, and finally the
 * tabs, drawer and click listeners. Most prompts and checks are throttled by time stamps or
 * one-shot flags kept in SharedPreferences and PrefManager, so each runs at most once per interval
 * or once overall. Background work goes to WorkManager. The slider and sync labels are driven by
 * main-looper Handlers and plain threads started here or in onResume and interrupted in onDestroy.
 */
package com.talrira.patientaid.activities

import android.app.Dialog
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import bb.DrugRepository
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.AppUpdateListener
import cb.AutoSlideRunnable
import cb.BaseActivity2
import cd.LocalDataHelper
import cd.SlidingImageAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.talrira.patientaid.retrofit.models.CheckVersionBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nd.AdItem2
import nd.DataAdapter
import nd.DatabaseHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import wd.BookmarkProfileHelper
import wd.DateUtils
import wd.PremiumChecker
import wd.PremiumStatusTask
import wd.fetchRemoteConfigData
import zd.AdViewModel
import yd.ImageDownloadTask
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.MaterialToolbar
import com.talrira.patientaid.R
import com.talrira.patientaid.background.periodicNotificationWorker.ScheduledNotificationManager
import com.talrira.patientaid.background.worker.SyncWorker
import com.talrira.patientaid.retrofit.models.AdvertisementBody
import okhttp3.OkHttpClient
import shared.OccupationSelectionDialog
import ug.m0
import utils.ToolbarHelper
import viewmodels.RegistrationViewModel
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import cb.AdsObserver
import cb.CloseClickListener
import cb.PopupShowListener
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import bf.LanguageHelper
import c6.NetworkUtil
import cb.BackgroundUpdateAction
import cb.BaseActivity
import cb.ClaimOfflineAction
import cb.ClaimPremiumAction
import cb.DismissAction
import cb.InternetRequiredAction
import cb.SyncObserver
import com.google.android.material.snackbar.Snackbar
import com.talrira.patientaid.activities.company.CompanyActivity
import com.talrira.patientaid.activities.profile.ProfileActivity
import com.talrira.patientaid.background.scheduledNotification.ScheduledNotificationWorker
import com.talrira.patientaid.background.worker.SyncWorker2
import com.talrira.patientaid.bookmark.Bookmark
import e5.TopicCompleteListener
import wd.NetworkDialogs
import wd.SubscriptionChecker
import y9.SubscribeCompleteListener
import android.Manifest
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.provider.Settings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import cb.AddIconClickListener
import cb.BookmarkClickListener2
import cb.IconClickListener
import cb.ItemClickListener
import cb.MapClickListener2
import cb.SubscriptionStatusClickListener
import cb.UpgradePremiumClickListener
import com.airbnb.lottie.LottieAnimationView
import com.talrira.patientaid.retrofit.api.Api
import com.talrira.patientaid.retrofit.api.RetrofitClient
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import ed.CommonComponent
import jd.NotificationData
import kotlinx.android.synthetic.main.activity_main.*
import wd.Content
import wd.SaveVersionCallback
import analytics.AnalyticsTracker
import theme.ThemeHelper
import java.util.Calendar
import android.content.res.Configuration
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import cb.AddButtonClickListener
import cb.AdvanceSearchClickListener
import cb.AutoSlideThread
import cb.DelayedActivityTask
import cb.HomeAdsLauncher
import cb.ReopenAdLauncher
import com.talrira.patientaid.activities.subscription.SubscriptionActivity
import java.util.Collections
import w.SqlAppender
import b0.AdCache
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import common.ResultObserver

/**
 * Main screen with the navigation drawer and four tabs (medicine, directory, symptoms, inbox).
 * It routes drawer items, schedules background work, shows background data-sync progress, a
 * one-time "data downloaded" dialog, the popup ad, the premium days left and subscription state.
 */
class MainActivity : BaseActivity2(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Companion helpers take the activity as a parameter and touch its fields directly, so they
     * can be called from listener and runnable classes that only hold a MainActivity reference.
     */
    companion object {
        /**
         * Exposed to Java callers as a plain static field. It starts true, and within this class
         * only onDestroy sets it to false.
         */
        @JvmField
        var isAppRunning: Boolean = true
        init {
            // Runs once, when the companion class is first initialised, so the native library is
            // loaded before the external stringFromJNI can be called. If the library cannot be
            // found, loading throws and class initialisation fails.
            System.loadLibrary("native-lib")
        }
        /**
         * Restarts the slider timer. Calling it again, as tab selection and loadHomeSlider do,
         * replaces the old handler and runnable instead of stacking a second pending run. The
         * first run comes autoSlideDelay (5000 ms) after the call.
         */
        fun startAutoSlide(activity: MainActivity) {
            try {
                // Remove any existing callbacks
                activity.autoSlideHandler?.removeCallbacksAndMessages(null)

                // Create new handler and runnable
                activity.autoSlideHandler = Handler(Looper.getMainLooper())
                // The runnable gets the activity itself, so it reaches the pagers through the
                // activity's fields rather than through captured views.
                activity.autoSlideRunnable = AutoSlideRunnable(activity)

                // Start auto-slide after delay
                activity.autoSlideHandler?.postDelayed(
                        activity.autoSlideRunnable!!,
                        activity.autoSlideDelay
                )

            } catch (e: Exception) {
                // Errors are only logged. Auto-slide then stays off until the next successful
                // call.
                Log.e("AutoSlide", "Error starting auto-slide: ", e)
                e.printStackTrace()
            }
        }

        /**
         * Suspends while ImageDownloadTask runs as the withContext block on the IO dispatcher, and
         * returns that block's Boolean. Any exception during the download turns into false, so
         * callers only ever see true or false.
         */
        suspend fun downloadAndSaveImage(
                activity: MainActivity,
                fileName: String,
                url: String
        ): Boolean {
            return try {
                // Download on the IO dispatcher: 1000 ms initial delay, 3 attempts, 5000 ms limit
                withContext(
                        Dispatchers.IO,
                        ImageDownloadTask(1000L, 3, url, activity, fileName, 5000L)
                )
            } catch (e: Exception) {
                // The same log tag is used whichever screen called this, so failures from the home
                // screen show up under that tag too.
                Log.e("ChartFragment", "Error downloading and saving image", e)
                false
            }
        }

        /**
         * Formats the current moment with an English locale, so the digits stay ASCII whatever the
         * device language. The text is parsed back by yyyy-MM-dd formats in resetBanglaDoseCounter
         * and onCreate, so the pattern has to stay the same as theirs.
         */
        fun todayDate(): String {
            return java.text.SimpleDateFormat(
                "yyyy-MM-dd", java.util.Locale.ENGLISH
            ).format(java.util.Date())
        }

        // Whole days from startDate to endDate; 0 when either date is missing.
        fun daysBetween(startDate: Date?, endDate: Date?): Int {
            // Either null, for example from a failed parse in onCreate, yields 0. Callers then
            // treat the gap as "not enough days".
            if (startDate == null || endDate == null) return 0
            // The gap in milliseconds is divided by 86,400,000 with integer division, which
            // truncates toward zero. A 36-hour gap gives 1, a 23-hour gap gives 0, and an endDate
            // before startDate gives a negative count.
            return (((endDate!!.time - startDate!!.time) / (1000 * 60 * 60 * 24)).toInt())
        }

        // Enqueues a one-time sync that runs once the network is connected and reports its result to callback.
        fun scheduleSync(
            context: Context, lifeCycleOwner: LifecycleOwner,
            callback: (Boolean) -> Unit,
        ) {
            // With the CONNECTED constraint the worker waits while the device is offline instead
            // of running and failing. WorkManager starts it once any network is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The "Worker_Sync" tag is also used by the periodic requests in schedulePeriodicSync
            // and schedulePeriodicSync2, so any tag-based query or cancel covers all three kinds
            // of sync work.
            val syncWork: OneTimeWorkRequest = OneTimeWorkRequest.Builder(SyncWorker2::class.java)
                .setConstraints(constraints)
                .addTag("Worker_Sync")
                .build()
            val workId = syncWork.id
            val workManager: WorkManager = WorkManager.getInstance(context)
            workManager.enqueue(syncWork)
            // The LiveData observation is tied to lifeCycleOwner and ends when the owner is
            // destroyed. The work still runs after that because enqueue does not depend on the
            // observer, but a result arriving later never reaches callback.
            workManager.getWorkInfoByIdLiveData(workId).observe(lifeCycleOwner, ResultObserver(callback))
        }
    }
    lateinit var handleUrl: String
    lateinit var db: DatabaseHelper
    var isNotificationNavigation = false
    var isLoading = false
    lateinit var menu: Menu
    var currentPage: Int = 0

    /**
     * Holds the whole days since app_update_date. checkTrialAndRegistration fills it, and it stays
     * null until then.
     */
    var clickCount: Int?=null
    /**
     * Set to the slider adapter's item count in loadHomeSlider and used to size the dots array.
     */
    var counter: Int?=0
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var reviewManager: ReviewManager

    /**
     * Filled from prefManager.isEnglish() in initialization. It chooses the English or Bangla
     * texts in onKeyDown, checkTrialAndRegistration and loadHomeSlider.
     */
    var englishMode: Boolean?=null
    lateinit var adViewModel: AdViewModel

    var reviewInfo: ReviewInfo?=null
    lateinit var navigationView: NavigationView
    lateinit var headerView: View
    lateinit var menuHelper: androidx.appcompat.widget.h
    lateinit var ivPremiumStateIcon: ImageView
    lateinit var cvUpgradePremium: CardView
    lateinit var syncProgressBar: ProgressBar
    lateinit var tvSyncProgress: TextView
    lateinit var appPrefs: PrefManager
    lateinit var repository: DrugRepository
    var syncThread: Thread? = null
    lateinit var dotImages: Array<ImageView?>
    lateinit var addViewer: RelativeLayout
    lateinit var adsDialog: Dialog
    lateinit var adList: ArrayList<AdItem2>
    lateinit var adManager: DataAdapter
    lateinit var adLoader: LocalDataHelper
    /**
     * Created with the activity, registered in initAppUpdate and unregistered in onDestroy. Update
     * progress events therefore reach it only between those two calls.
     */
    val appUpdateListener = AppUpdateListener(this)
    lateinit var exitDialog: Dialog
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    /**
     * Loaded from prefManager.getSelectedTabIndex() in onCreate before setupTabs. onCreate later
     * reads it with !!, so a null index throws there.
     */
    var selectedTab: Int? = null
    /**
     * Read from the "pop" preference, with the current value as the default when the key is
     * absent.
     */
    var pageIndex: Int = 0
    lateinit var rotateAnimation: Animation
    lateinit var tvTitle: TextView
    lateinit var tvInfo: TextView
    lateinit var contentLayout: LinearLayout
    lateinit var overlayView: View
    lateinit var llSync: LinearLayout
    lateinit var cvSync: CardView
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var cvSubscriptionBanner: MaterialCardView
    lateinit var subtitleText: TextView
    lateinit var footerText: TextView
    lateinit var bannerImage: ImageView
    lateinit var promoText: TextView
    lateinit var viewPager2: ViewPager
    lateinit var advertiseE: ViewPager

    /**
     * Adapter fields of the same type are kept separately. The slider actually built in
     * loadHomeSlider is slidingImageAdapter.
     */
    lateinit var appLoader: SlidingImageAdapter
    lateinit var countText: TextView
    lateinit var cvButtonSubscriptionStatusBanner: CardView
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var checkVersionBody: CheckVersionBody

    /**
     * Shared yyyy-MM-dd parser for resetBanglaDoseCounter and checkTrialAndRegistration.
     * SimpleDateFormat keeps mutable state, so it must not be used from several threads at once.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Owned by startAutoSlide, which replaces both the handler and the runnable on each call.
     */
    var autoSlideHandler: Handler? = null
    var autoSlideRunnable: AutoSlideRunnable? = null
    /**
     * Milliseconds between a startAutoSlide call and the first slide.
     */
    val autoSlideDelay: Long = 5000
    /**
     * Created on the main looper in onCreate.
     */
    var delayHandler: Handler? = null
    /**
     * Replaced by a new AutoSlideThread on every onResume. onDestroy interrupts whichever thread
     * it holds at that point.
     */
    var slideThread: Thread? = null

    var isFirstRun = true


    //********************** Views **********************
    lateinit var txTime: TextView
    lateinit var txSync2: TextView
    lateinit var cv_sync: CardView
    lateinit var cvSubscriptionStatusBanner: MaterialCardView
    lateinit var tvTitleSubscriptionStatusBanner: TextView
    lateinit var tvBodySubscriptionStatusBanner: TextView
    lateinit var tvButtonSubscriptionStatusBanner: TextView
    lateinit var cv_upgradePremium: CardView
    lateinit var toolbarTitle: TextView
    lateinit var sliderAdapter: SlidingImageAdapter

    lateinit var adConfig: DatabaseHelper

    lateinit var prefManager: PrefManager

    /**
     * Read from prefManager.isDbUpdated() in initialization. onKeyDown uses it to choose between
     * the dark and the normal exit-popup layout.
     */
    var dbUpdatedFlag: Boolean? = null

    /**
     * updateSubscriptionBanner only builds the banner while this is false.
     */
    var bannerInited = false

    var dotsCount = 0

    /**
     * Starts true for every new activity instance.
     */
    var firstLoad = true

    private var notificationCounterText: TextView? = null
    /**
     * Only while this is true does setupTabs let the medicine label follow isEnglishMode.
     */
    private var isEnglishSupported: Boolean = false
    private var currentTag: String? = null
    var localDataHelper: LocalDataHelper? = null
    var databaseHelper: DatabaseHelper? = null

    lateinit var tvUserName: TextView

    var myDrawerClosedOnce: Boolean = false
    var dots: Array<ImageView>? = null
    lateinit var dotsSlide: LinearLayout
    private var firstRun: Boolean = true
    private lateinit var appState: SlidingImageAdapter
    /**
     * Loaded from adManager in onCreate. A count of 0 hides the notification badge, and any other
     * value is shown as its number.
     */
    private var notificationCount: Int = 0
    lateinit var animation: Animation
    lateinit var txSync: TextView
    lateinit var advertise: ViewPager
    private lateinit var ivCloseSubscriptionStatusBanner: ImageView
    lateinit var dontShowAdButton: TextView
    lateinit var slidingImageAdapter: SlidingImageAdapter
    lateinit var dbAdapter : DatabaseHelper
    internal lateinit var view: View

    /**
     * True means the slider shows AdCache.defaultAds() instead of loaded items. loadHomeSlider
     * sets it and passes it to SlidingImageAdapter.
     */
    var useCachedAds : Boolean = true
    lateinit var mainLayout: CoordinatorLayout

    /**
     * The listener is registered before the query so that it receives the download progress of a
     * flexible update started here. The flow starts only when an update is available and FLEXIBLE
     * is allowed for it.
     */
    fun initAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(appUpdateListener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Only a success listener is attached, so a failed update-info query does nothing visible.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // Request code 9001 comes back through onActivityResult, which acts only
                        // on code 123 and passes everything else to super.
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                this,
                                9001
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                } else {
                    // An available update that does not allow FLEXIBLE is only logged. No
                    // immediate update is started.
                    println("update window never show")
                }
            }
        }
    }

    fun initBookmarkProfile() {
        // Launched on the main dispatcher, outside the activity lifecycle, so the coroutine can
        // keep running after the activity is finished.
        CoroutineScope(Dispatchers.Main).launch {
            // Proceed only if profile is not yet saved
            if (!appPrefs.sharedPreferences.getBoolean("isBookmarkProfileSaved", false)) {
                // The flag is written only after this call returns. If it throws, the flag stays
                // false and the next onCreate tries again.
                BookmarkProfileHelper.saveBookmarkProfile(repository)
                // commit writes synchronously, so the flag is on disk before the coroutine ends.
                appPrefs.editor.putBoolean("isBookmarkProfileSaved", true).commit()
            }
        }
    }

    fun initCheckPremium() {
        // Runs on the IO dispatcher in a scope not tied to the activity, so the check and the
        // premium task can outlive the screen.
        CoroutineScope(Dispatchers.IO).launch {
            val currentTime = System.currentTimeMillis()
            // When the key is absent the fixed default is used, and the interval is measured from
            // that default.
            val lastCheckTime = appPrefs.sharedPreferences.getLong(
                    "lastSubscriptionCheckTime",
                    1648721214232 // Default if not found
            )
            val interval = currentTime - lastCheckTime
            // Premium is checked at most once per hour. If the last check was 30 minutes ago it is
            // skipped; if it was 61 minutes ago it runs and the stamp is reset.
            if (interval < TimeUnit.HOURS.toMillis(1)) {
                // A negative interval means the stored stamp lies in the future, for example after
                // a clock change. Resetting it to now makes the next check wait one hour from now.
                if (interval < 0) {
                    appPrefs.saveLastSubscriptionCheckTime(System.currentTimeMillis())
                    Log.d("tag", "premium will check later, time reset")
                } else {
                    Log.d("tag", "premium will check later")
                }
            } else {
                // Interval is >= 1 hour, check the premium state now
                PremiumChecker.checkPremium(this@MainActivity)

                // The stamp is written after checkPremium returns, so an exception inside it
                // leaves the old stamp and the next launch retries.
                appPrefs.saveLastSubscriptionCheckTime(System.currentTimeMillis())
                Log.d("tag", "premium checked")
            }

            // PremiumStatusTask runs on every call, whether or not the hourly check ran, in its
            // own IO coroutine.
            CoroutineScope(Dispatchers.IO).launch(block = PremiumStatusTask(this@MainActivity))
        }
    }

    fun initFcmToken() {
        // Requests the current messaging token asynchronously. Only a failed request is handled,
        // and only by logging it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("fcm_token", "Fetching FCM registration token failed", task.exception)
            }
        }
        // Read from preferences immediately, so this is the value stored earlier, not the token
        // just requested above.
        val tokenf = appPrefs.getFcmToken()
        Log.d("fcm_token_f", tokenf)
    }

    /**
     * Decides whether to start the in-app rating flow. Any failure, such as an unparseable date or
     * a non-numeric threshold, is caught by the outer catch, which only prints the stack trace.
     */
    fun checkInAppReview() {
        try {
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Install date
            if (appPrefs.getInstallDate() != "") {
                val installDate = appPrefs.getInstallDate()
                Log.d("MainActivity", "IAR: : " + installDate + " ::: " + DateUtils.getCurrentDate())
                // Both dates are parsed with the same yyyy-MM-dd formatter. The stored install
                // date must use that pattern or parse throws.
                val installDateObject: Date = formatter.parse(appPrefs.getInstallDate())
                // Current date
                val currentDateObject: Date = formatter.parse(DateUtils.getCurrentDate())
                // Days between the install date and today
                val difference: Int =
                        calculateDifference(installDateObject, currentDateObject)
                Log.d("MainActivity", "IAR: Difference: $difference days")
                // Thresholds are stored as strings, with defaults of 7 days of use and a 15-day
                // interval. toInt throws for non-numeric values, which the outer catch absorbs.
                val minimumUsingDays = appPrefs.sharedPreferences.getString("IAR_MIN_USE", "7")!!
                // Usage uses >=, so with the default of 7 an install 7 days old already qualifies.
                if (difference >= minimumUsingDays.toInt()) {
                    // Condition satisfied for the first time
                    if (appPrefs.sharedPreferences.getString("LAUNCHED_AT", "")!! == "") {
                        requestInAppReview()
                    } else {
                        // Launch Date
                        val launchDate: String = appPrefs.sharedPreferences.getString("LAUNCHED_AT", "")!!
                        // LAUNCHED_AT must also be in yyyy-MM-dd form.
                        val launchDateObject: Date =
                                formatter.parse(launchDate)
                        // Calculate the interval
                        val interval: Int =
                                calculateDifference(launchDateObject, formatter.parse(DateUtils.getCurrentDate()))
                        Log.d("MainActivity", "IAR: Interval: $interval days")
                        val minimumInterval = appPrefs.sharedPreferences.getString("IAR_MIN_INTERVAL", "15")!!
                        // The interval must be strictly greater than the minimum. With the default
                        // 15, a last launch 15 days ago is not enough and 16 days is.
                        if (interval > minimumInterval.toInt()) {
                            // Condition satisfied, launch the In App Review
                            requestInAppReview()
                        } else Log.d(
                                "MainActivity",
                                "IAR: Interval period (" + interval + " days)" +
                                        " doesn't exceeds Minimum Interval Period (" +
                                        appPrefs.sharedPreferences.getString("IAR_MIN_INTERVAL", "15")!! + " days)"
                        )
                    }
                } else Log.d(
                        "MainActivity",
                        "IAR: App used days (" + difference + ") is not" +
                                " greater or equal than minimum using days (" +
                                appPrefs.sharedPreferences.getString("IAR_MIN_USE", "7")!! + ")"
                )
            } else Log.e("MainActivity", "IAR: Install date empty")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    /**
     * Fetches remote config at most once every 30 days (2,592,000,000 ms). This method only reads
     * lastRemoteConfigDataCheckTime and never updates it.
     */
    fun fetchRemoteConfig() {
        val currentTime = System.currentTimeMillis()
        val lastCheckTimeRemote = appPrefs.sharedPreferences.getLong("lastRemoteConfigDataCheckTime", 1648721214232)
        val interval = currentTime - lastCheckTimeRemote

        // At exactly 30 days the fetch runs, because the comparison is >=. At 29 days it is
        // skipped.
        if (interval >= TimeUnit.DAYS.toMillis(30)) {
            Log.d("REMOTE", "Remote config data will fetch data, Interval is equal/more than 1 month")
            fetchRemoteConfigData(this, this)
        } else {
            Log.d("REMOTE", "Remote config data will fetch later, interval is less than 1 month")
        }
    }
    fun requestInAppReview() {
        // A new manager is created on each call. The result of the previous request is not reused.
        reviewManager = ReviewManagerFactory.create(this)

        val request = reviewManager.requestReviewFlow()
        // requestReviewFlow is asynchronous. The flow is launched from the completion listener
        // once the request has finished.
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The stored info is kept only for reference. The launch uses task.result
                // directly, and whether anything is shown to the user is decided by the Play
                // library, not by this code.
                reviewInfo = task.result
                // launching a in app review flow
                reviewManager.launchReviewFlow(
                        this@MainActivity,
                        task.result
                )
            } else {
                println("at else condition")
                // A failed request clears any info kept from an earlier call.
                reviewInfo = null
                println("at else condition" + task.toString())
            }
        }
    }

    fun initialization(){
        // MobileAds initialisation runs in its own coroutine, and its empty callback ignores the
        // initialisation status.
        CoroutineScope(m0.b).launch {

            MobileAds.initialize(this@MainActivity) { }
        }
        Log.d("Login","MainActivity Opened")

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(200000, TimeUnit.SECONDS)
            .readTimeout(200000, TimeUnit.SECONDS)
            .writeTimeout(200000, TimeUnit.SECONDS)
            .build()

        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        val vm = ViewModelProvider(this).get(RegistrationViewModel::class.java)
        setSupportActionBar(`_$_findCachedViewById`(R.id.toolbar) as MaterialToolbar)
        prefManager = PrefManager(this)
        // The value is cached once here, so later changes to the stored flag are not seen until
        // this runs again.
        dbUpdatedFlag = prefManager.isDbUpdated()
        adConfig = DatabaseHelper(this)
        adManager = DataAdapter(this)

        menuHelper = androidx.appcompat.widget.h(this)
        ArrayList<AdItem2>()
        checkVersionBody = CheckVersionBody()

        var advertisementBody = AdvertisementBody()

        englishMode= prefManager.isEnglish()




        // These lookups only resolve after setContentView(R.layout.activity_main). Run any
        // earlier, they return null and the lateinit assignments fail.
        viewPager2 = findViewById(R.id.view_pager)
        advertiseE = findViewById(R.id.view_pagere)
        contentLayout = findViewById(R.id.SliderDots)
        addViewer = findViewById(R.id.add_viewer)
        toolbarTitle = findViewById(R.id.page_name)
        val ask_doc: ImageView = findViewById(R.id.ask_a_doctor)
        viewPager = findViewById(R.id.pager)
        txSync2 = findViewById(R.id.txSync)
        cv_sync=findViewById(R.id.cv_sync)
        ivPremiumStateIcon=findViewById(R.id.ivPremiumStateIcon)
        llSync = findViewById(R.id.ll_sync)
        // The drawer menu and the first header view are cached here. Later title and visibility
        // changes go through these references.
        navigationView = findViewById<View>(R.id.nav_view) as NavigationView
        menu = navigationView.menu
        headerView = navigationView.getHeaderView(0)
        tabLayout = findViewById(R.id.tab_layout)
        cv_upgradePremium =findViewById(R.id.cv_upgradePremium)
        syncProgressBar=findViewById(R.id.syncProgressBar)
        tvSyncProgress=findViewById(R.id.tvSyncProgress)

        cvSubscriptionStatusBanner=findViewById(R.id.cvSubscriptionStatusBanner)
        bannerImage=findViewById(R.id.iv_closeSubscriptionBanner)
        tvTitleSubscriptionStatusBanner=findViewById(R.id.tv_subscriptionStatusTitle)
        tvBodySubscriptionStatusBanner=findViewById(R.id.tv_subscriptionStatusBody)
        cvButtonSubscriptionStatusBanner=findViewById(R.id.cv_subscriptionStatusButton)
        tvButtonSubscriptionStatusBanner=findViewById(R.id.tv_subscriptionStatusButton)
        prefManager.getUserId()

        // englishMode is nullable, but here it is used as a Boolean condition to choose the
        // company menu title.
        if(englishMode){
            menu.findItem(R.id.company).title = "Pharma Companies"
        }else{
            menu.findItem(R.id.company).title = "ফার্মা কোম্পানি"
        }

    }


    /**
     * Shows the occupation picker when the stored occupation is 0 and the picker has either never
     * been shown or was last shown at least 604,800,000 ms (7 days) ago. This method does not
     * write the prompt time.
     */
    fun showOccupationDialog(){
        try {
            // The logged comparison uses a 30,000 ms threshold and does not take part in the
            // decision below.
            Log.d("MainActivity", "${prefManager.getUserOccupation()} : ${(System.currentTimeMillis() - prefManager.getLastOccupationPromptTime()>=30000L)}")
            if(prefManager.getUserOccupation()==0&&(prefManager.getLastOccupationPromptTime()==0L ||System.currentTimeMillis() - prefManager.getLastOccupationPromptTime()>=604800000L)){

                // Showing a fragment after the activity state has been saved throws. The catch
                // below absorbs that case along with any other failure.
                OccupationSelectionDialog().show(supportFragmentManager, "UserOccupationSelection")
            }
        }catch (e:Exception){
            e.printStackTrace()
            Log.d("MainActivity", Unit.toString())
            e.printStackTrace()
        }
    }

    /**
     * Switches the stored current tab to 3, the inbox position built by setupTabs, when the launch
     * intent came from a notification. It runs from both onCreate and onStart, so it applies again
     * whenever the activity restarts with the same intent.
     */
    fun checkNotificationIntent() {
        Log.d("MainActivity", "Noti Checker Caled")
        if (intent.hasExtra("activity_from")) {
            Log.d("MainActivity", "Has Extra")
            if (intent.getStringExtra("activity_from") == "activity_notification") {
                prefManager.setCurrentTab(3)
                Log.d("MainActivity", "Comes From Notification")

            }
        } else {
            Log.d("MainActivity", "Activity has no extra")
        }
    }

    fun scheduleNotificationWorker(){

        val workManager = WorkManager.getInstance(this)
        // 15 minutes is WorkManager's minimum period for periodic work.
        val notificationWorkRequest: PeriodicWorkRequest = PeriodicWorkRequestBuilder<ScheduledNotificationManager>(
            15,
            TimeUnit.MINUTES
        )
            .addTag("SN2")
            .build()

        // REPLACE cancels any existing work with this name and enqueues the new request. Because
        // this runs on every onCreate, the 15-minute period restarts each time the activity is
        // created.
        workManager.enqueueUniquePeriodicWork("ScheduledNotificationManager",ExistingPeriodicWorkPolicy.REPLACE,notificationWorkRequest)
        Log.d("tag", "Periodic Scheduled Notification Worker Launched2" )

    }


    fun restartActivity() {
        // Reuses the current Intent object, so its extras, such as activity_from, are delivered
        // again to the new instance.
        val intent = intent
        finish()
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.right_out)
    }


    fun resetBanglaDoseCounter(){
        // parse throws on a malformed stored date, and nothing in this method catches it.
        val lastDate: Date = dateFormat.parse(prefManager.sharedPreferences.getString("lastBanglaDoesCheckDate", "2021-08-10")!!)
        val currentDate: Date = dateFormat.parse(todayDate())
        val diff: Int = daysBetween(lastDate, currentDate)
        Log.d("Does", "Bangla reset time dif is ->$diff ")
        // The count is reset once 30 or more days have passed. A stored date 30 days back resets
        // it; 29 days back leaves it unchanged.
        if (diff >= 30) {
            Log.d("Does", "Bangla DOse Reset Successfully")
            prefManager.setBanglaDoseClickCount(0)
            // The stamp comes from ToolbarHelper.getCurrentDate, so that string must parse with
            // dateFormat on the next call.
            prefManager.editor.putString("lastBanglaDoesCheckDate", ToolbarHelper.getCurrentDate()).commit()
        }
        Log.d("Does", "lastDate -> $lastDate ::: currentDate $currentDate ::: ClickedCounter ${prefManager.getBanglaDoseClickCount()} ::: Diff -> $diff ")
    }

    fun schedulePeriodicSync() {

        Log.d("MainActivity", "Periodic Sync Work Scheduled")
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()


        val workManager = WorkManager.getInstance(this)

        // A 15-minute SyncWorker that only runs while the device is connected.
        val syncWorkRequest =
            PeriodicWorkRequestBuilder<SyncWorker>( 15,
                TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("Worker_Sync")
                .build()
        Log.d("Worker_Sync", "Periodic Work request for sync is scheduled")

        // REPLACE restarts the schedule on each call. The unique name string has to stay
        // identical, or a second schedule would run alongside the first.
        workManager.enqueueUniquePeriodicWork(
            "com.talrira.patientaid.background.worker.com.talrira.patientaid.background.worker.SyncWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            syncWorkRequest)
        // updateSyncProgress compares this stamp against a 25-minute limit to decide whether to
        // post DelayedActivityTask immediately.
        prefManager.editor.putLong("last_auto_sync_run_time",System.currentTimeMillis()).commit()

    }

    /**
     * Decides the subscription banner and the premium icon. Offline it changes nothing at all, so
     * whatever was shown before remains.
     */
    fun updateSubscriptionBanner() {
        val context: Context = applicationContext
        // Any exception while reading the network state counts as offline
        val isConnected = try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Uses the older NetworkInfo API. A null active network counts as offline.
            activeNetworkInfo != null && (activeNetworkInfo.isConnected || activeNetworkInfo.isConnectedOrConnecting)
        } catch (e: Exception) {
            false
        }

        if (isConnected) {
            Log.d("Subscription", "Subscription Banner inited")
            if (!bannerInited) {


                var pref1 = getSharedPreferences("PatientAid", 0)
                var pref = pref1.edit()

                // A subscribed user never sees the banner, whatever the expiry flags say.
                if (pref1.getBoolean("sslIsSubscribed", false)) {
                    cvSubscriptionStatusBanner.visibility=View.GONE
                } else {


                    if (prefManager.sharedPreferences.getBoolean("sslIsSubscribedExpired", false)) {
                        // An expiry time of 0 means no timestamp was stored. In that case only the
                        // premium icon is hidden and the banner is left as it is.
                        if(prefManager.getSubscriptionExpiredTime()!=0L) {
                            // The banner is offered only within 604,800,000 ms (7 days) after
                            // expiry. If the subscription expired 8 days ago, neither the banner
                            // nor the icon is changed here.
                            if (System.currentTimeMillis() - prefManager.getSubscriptionExpiredTime() < 604800000L) {
                                var lastUserHomeTime: Long = prefManager.sharedPreferences.getLong(
                                    "lastSubscriptionStatusBannerShown",
                                    1289978158000L,
                                )


                                val currentTime: Long = System.currentTimeMillis()
                                val diff: Long = currentTime - lastUserHomeTime
                                Log.d("Subscription", "Subscription Expired dialog Time dif is -> $diff")
                                // The banner reappears only if 300,000 ms (5 minutes) have passed
                                // since lastSubscriptionStatusBannerShown. Shown 10 minutes ago
                                // means it shows again; 3 minutes ago means it does not. This
                                // method does not write that key.
                                if (diff >= 300000) {


                                    if (prefManager.isEnglish()) {
                                        tvTitleSubscriptionStatusBanner.text = "Subscription Expired"
                                        tvBodySubscriptionStatusBanner.text = "Your Subscription has been expired."
                                        tvButtonSubscriptionStatusBanner.text = "Buy\nSubscription"
                                    } else {
                                        tvTitleSubscriptionStatusBanner.text = "সাবস্ক্রিপশনের মেয়াদ শেষ!"
                                        tvBodySubscriptionStatusBanner.text = "আপনার সাবস্ক্রিপশনের মেয়াদ শেষ হয়ে গেছে"
                                        tvButtonSubscriptionStatusBanner.text = "সাবস্ক্রিপশন\nকিনুন"
                                    }

                                    cvSubscriptionStatusBanner.visibility=View.VISIBLE
                                } else {
                                    Log.d("Subscription", "Subscription Banner Already Shown")
                                }
                            }
                        }else{
                            ivPremiumStateIcon.visibility=View.GONE
                        }
                    }else{
                        // Neither subscribed nor expired: both the premium icon and the banner are
                        // hidden.
                        ivPremiumStateIcon.visibility=View.GONE
                        cvSubscriptionStatusBanner.visibility=View.GONE
                    }


                }
            }
        } else {
            Log.d("Subscription", "No Internet ,Subscription Banner not inited")
        }
    }
    /**
     * Refreshes the download progress UI and re-posts DelayedActivityTask through runDelayed. What
     * that task does is outside this method.
     */
    fun updateSyncProgress() {

        val lastRun = prefManager.prefs.getLong("last_auto_sync_run_time", 1289978158000)

        // If more than 1,500,000 ms (25 minutes) have passed since schedulePeriodicSync stamped
        // its run, the task is posted with no delay.
        if ((System.currentTimeMillis() - lastRun) > 1500000) {
            runDelayed(0)
        }


        // Progress is shown only while the full download has not finished. Once it has, the else
        // branch hides the bar and offers the completion dialog.
        if (!prefManager.isDataDownloaded) {
            if (!prefManager.isSyncStopped) {
                syncProgressBar.visibility = View.VISIBLE
                tvSyncProgress.visibility = View.VISIBLE
            }
            // The percentage is truncated, not rounded. Page 5 gives 5/23 = 0.217, shown as 21%.
            var syncProgress = prefManager.syncCurrentPage()
            // a full data sync has 23 pages
            var progress = (syncProgress.toDouble() / 23 * 100).toInt()
            syncProgressBar.progress = progress
            Log.d("SYY", "progress is " + progress)
            Log.d("SYY", "syncCurrentPage is " + syncProgress)
            Log.d("SYY", "syncTotalPage is 23")
            // At page 23 or later the bar is held at 99 instead of 100. The 40-second re-check
            // below and the 20-minute one further down are then both posted.
            if (syncProgress >= 23) {
                syncProgressBar.progress = 99
                Log.d("SYY", "progress is 99")
                if (prefManager.isEnglishMode) {
                    tvSyncProgress.text = "Downloading Data : 99% completed"
                } else {
                    tvSyncProgress.text = "ডেটা ডাউনলোড হচ্ছে : ৯৯% সম্পন্ন  হয়েছে"
                }
                if (!prefManager.isSyncStopped) {
                    runDelayed(40000)
                }
            } else {
                if (prefManager.isEnglishMode) {
                    tvSyncProgress.text = "Downloading Data : ${progress}% completed"
                } else {
                    tvSyncProgress.text = "ডেটা ডাউনলোড হচ্ছে : ${progress}% সম্পন্ন  হয়েছে"
                }
            }

            if (!prefManager.isSyncStopped) {
                // Runs for every page count while the sync is not stopped, so a 1,200,000 ms
                // (20-minute) re-check is always pending during a download.
                runDelayed(1200000)
            }


        } else {
            if (!prefManager.isSyncStopped) {
                (syncProgressBar as View).visibility = View.GONE
                (tvSyncProgress as View).visibility = View.GONE
                // The completion dialog appears only once, because showDbUpdatedDialog records the
                // flag.
                val dbUpdatedDialogShown: Boolean = prefManager.prefs.getBoolean("is_db_updated_dialog_shown", false)
                if (!dbUpdatedDialogShown) {
                    showDbUpdatedDialog()
                }

            }
        }
    }


    /**
     * Builds the four custom tabs in a fixed order: 0 medicine, 1 directory, 2 symptoms, 3 inbox.
     * The tab listener in onCreate, selectedTab and checkNotificationIntent all depend on these
     * positions.
     */
    private fun setupTabs() {
        tabLayout.setSelectedTabIndicatorHeight(0)
        val _tabMedicine = layoutInflater.inflate(R.layout.tab_image_size, null)
        val medicate = _tabMedicine.findViewById<View>(R.id.icon)

        medicate.setBackgroundResource(R.drawable.medicine_tab)
        val _medicateText = _tabMedicine.findViewById<TextView>(R.id.text)
        // Without isEnglishSupported the medicine label always uses the Bangla string, whatever
        // the mode.
        if (isEnglishSupported) {
            _medicateText.text = (if (prefManager.isEnglishMode) "Medicine" else resources.getString(R.string.medicine_and_bangla))
        } else {
            _medicateText.text = resources.getString(R.string.medicine_and_bangla)
        }

        val labelMedicine = tabLayout.newTab()
        labelMedicine.setCustomView(_tabMedicine)
        tabLayout.addTab(labelMedicine)
        val _tabDirectory = layoutInflater.inflate(R.layout.tab_image_size, null)
        val dir = _tabDirectory.findViewById<View>(R.id.icon)

        dir.setBackgroundResource(R.drawable.directory_tab)
        val _dirText = _tabDirectory.findViewById<TextView>(R.id.text)

        _dirText.text = (if (prefManager.isEnglishMode) "Directory" else resources.getString(R.string.directory_bangla))
        val labelDirectory = tabLayout.newTab()
        labelDirectory.setCustomView(_tabDirectory)
        tabLayout.addTab(labelDirectory)
        val _tabDoctor = layoutInflater.inflate(R.layout.tab_image_size, null)
        val doc = _tabDoctor.findViewById<View>(R.id.icon)

        doc.setBackgroundResource(R.drawable.doctor_tab)
        val _docText = _tabDoctor.findViewById<TextView>(R.id.text)

        _docText.text = (if (prefManager.isEnglishMode) resources.getString(R.string.symptoms_english) else resources.getString(R.string.symptoms_bengali))
        val labelDoctor = tabLayout.newTab()
        labelDoctor.setCustomView(_tabDoctor)
        tabLayout.addTab(labelDoctor)
        val _tabInbox = layoutInflater.inflate(R.layout.tab_notification, null)
        val inbox = _tabInbox.findViewById<View>(R.id.notificationIV)

        inbox.setBackgroundResource(R.drawable.inbox_tab)
        val _notiCount = _tabInbox.findViewById<TextView>(R.id.notification_count)
        val _inText = _tabInbox.findViewById<TextView>(R.id.text_noti)

        // The inbox badge takes its number from currentPage, and 0 hides it.
        if (this.currentPage == 0) {
            _notiCount.setVisibility(View.GONE)
        } else {
            _notiCount.text = this.currentPage.toString() + ""
        }
        _inText.text = if (prefManager.isEnglishMode) "Inbox" else "ইনবক্স"
        val labelInbox = tabLayout.newTab()
        labelInbox.setCustomView(_tabInbox)
        tabLayout.addTab(labelInbox)
        val tv = TextView(this)
        tv.setTypeface(null, Typeface.BOLD)
        // Only the dark theme overrides the label colours. Otherwise the colours from the tab
        // layouts stay.
        if (prefManager.isDarkMode) {
            _medicateText.setTextColor(resources.getColor(R.color.dark_textColor2))
            _dirText.setTextColor(resources.getColor(R.color.dark_textColor2))
            _docText.setTextColor(resources.getColor(R.color.dark_textColor2))
            _notiCount.setTextColor(resources.getColor(R.color.dark_textColor2))
            _inText.setTextColor(resources.getColor(R.color.dark_textColor2))
        }
        Log.d("title", selectedTab.toString() + " selected start")

        // The title is set only for indices 0 to 3. Null or any other value leaves tvTitle
        // unchanged.
        when (selectedTab) {
            0 -> {
                tvTitle.text = if (prefManager.isEnglishMode) {
                    "Medicine | Patient Aid"
                } else {
                    "${resources.getString(R.string.medicine_and_bangla)} | ${resources.getString(R.string.patient_aid_bangla)}"
                }
                Log.d("title", "0 selected")
            }
            1 -> {
                tvTitle.text = if (prefManager.isEnglishMode) {
                    "Directory | Patient Aid"
                } else {
                    resources.getString(R.string.directory_bangla) + " | " + resources.getString(R.string.patient_aid_bangla)
                }
                Log.d("title", "1 selected")
            }
            2 -> {
                tvTitle.text = if (prefManager.isEnglishMode) {
                    resources.getString(R.string.symptoms_english) + " | Patient Aid"
                } else {
                    resources.getString(R.string.symptoms_bengali) + "  " + resources.getString(R.string.patient_aid_bangla)
                }
                Log.d("title", "2 selected")
            }
            3 -> {
                tvTitle.text = if (prefManager.isEnglishMode) {
                    "Inbox | Patient Aid"
                } else {
                    "ইনবক্স | ${resources.getString(R.string.patient_aid_bangla)}"
                }
                Log.d("title", "3 selected")
            }
        }
    }

    /**
     * Shows the one-time "data downloaded" dialog and records that it was shown.
     */
    private fun showDbUpdatedDialog() {
        val updated_db_view: android.view.View
        if (prefManager.isDarkMode) {
            updated_db_view = layoutInflater.inflate(R.layout.dark_dialog_database_is_now_uptodate, null, false)
        } else {
            updated_db_view = layoutInflater.inflate(R.layout.dialog_database_is_now_uptodate, null, false)
        }
        // Only the Bangla mode overrides the title. The English text comes from the layout.
        if (!prefManager.isEnglishMode) {
            val tvTitleEnglish = updated_db_view.findViewById<TextView>(R.id.tv_title_dialogue_databaseUpdated)
            tvTitleEnglish.text = "ডেটা ডাউনলোড সম্পন্ন হয়েছে। "
        }

        val builder = Dialog(this)
        builder.setContentView(updated_db_view)
        builder.setCancelable(true)
        // A failed show, for example when the window is already gone, is only printed. The flag
        // below is still committed, so that attempt counts as shown.
        try {
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val btnOk = updated_db_view.findViewById<Button>(R.id.btn_ok_dialogue_databaseUpdated)
        btnOk.setOnClickListener { builder.dismiss() }
        // Written after the listeners are wired and whether or not the dialog appeared.
        // updateSyncProgress never offers the dialog again once this is true.
        prefManager.editor.putBoolean("is_db_updated_dialog_shown", true).commit()
    }


    /**
     * Builds the popup-ad dialog and hands onDismiss to both the show listener and the close
     * button. This method does not call show() itself.
     */
    fun showPopupAd(onDismiss: () -> Unit) {
        val dialog = Dialog(this).apply {
            setContentView(R.layout.custom_popup)
            setCancelable(true)
            // Back press can cancel the dialog, but a touch outside it cannot.
            setCanceledOnTouchOutside(false)
            setOnShowListener(PopupShowListener(this@MainActivity, this, onDismiss))
            window?.setBackgroundDrawable(ColorDrawable(0))
            findViewById<ImageView>(R.id.close_btn).setOnClickListener(CloseClickListener(this, onDismiss, 1))
        }
        // Stored on the activity so other classes holding this activity can reach the current
        // dialog.
        this.adsDialog = dialog
        val popUp = dialog.findViewById<ImageView>(R.id.popUpAds)

        // Each call adds another observer on the same LiveData. All of them stay attached until
        // the activity is destroyed.
        adViewModel.ads.observe(this, AdsObserver(this, popUp))

        // When no ads are cached yet, a fetch starts on IO and the method returns. Any ads the
        // LiveData later receives go to the observer registered above.
        if (adViewModel.ads.value.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                adViewModel.fetchAds()
            }
            Log.d("MainActivity", "request open dialog")
            return
        }
        Log.d("MainActivity", "request open dialog")
    }

    /**
     * The label shows days + 1, so 0 remaining days reads "1 days" and 4 reads "5 days". Negative
     * days, or no subscription, leave the view untouched rather than hiding it.
     */
    fun showPremiumRemaining(days: Int) {
        val isPremium = getSharedPreferences("PatientAid", 0).getBoolean("sslIsSubscribed", false)
        if (isPremium && days >= 0) {
            headerView.findViewById<TextView>(R.id.tvPremiumRemaining).apply {
                text = "Premium Remaining : ${days + 1} days"
                visibility = View.VISIBLE
            }
        }
    }
    /**
     * Routes drawer taps. Every branch, including unknown ids, ends by closing the drawer and
     * returning true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.profile -> {
                val intent = Intent(this@MainActivity, ProfileActivity::class.java)
                startActivity(intent)
            }

            R.id.claimPremium -> {
                Log.d("tag","login -> "+prefManager.isLoggedIn())

                // The claim needs a connection. Offline users get the offline message instead of a
                // login check.
                if (NetworkUtil.isOnline(this@MainActivity)) {
                    // Logged-in users claim in an IO coroutine that is not tied to the lifecycle.
                    // Others get a login prompt carrying a ClaimPremiumAction.
                    if (prefManager.isLoggedIn()) {
                        if (NetworkUtil.isOnline(this@MainActivity)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                claimPremiumCoroutine()
                            }
                        }
                    } else {
                        // Not logged in
                        NetworkDialogs.showLoginPrompt(this@MainActivity, ClaimPremiumAction(this@MainActivity))
                    }
                } else {
                    NetworkDialogs.showOfflineMessage(this@MainActivity, ClaimOfflineAction())
                }
            }

            R.id.transactions -> {
                val intent = Intent(this@MainActivity, SSLTransactionsHistory()::class.java)
                startActivity(intent)
                this@MainActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                // Transactions, about us, bookmark and company all finish this activity after
                // starting the target, so back does not return here. Profile, share and rate do
                // not finish it.
                this@MainActivity.finish()

            }

            R.id.logout -> {
                // The item title decides between login and logout. It matches the exact texts that
                // onCreate and onResume set on this item, so those texts must be changed together.
                if (item.title == "Login" || item.title == "লগ ইন") {

                    val intent = Intent(this@MainActivity, Login::class.java)
                    startActivity(intent)
                } else {
                    val view: View
                    if (prefManager.isDarkTheme) {
                        view = layoutInflater.inflate(R.layout.dark_dialog_logout, null, false)
                    } else {
                        view = layoutInflater.inflate(R.layout.dialog_logout, null, false)
                    }

                    val dialog = Dialog(this@MainActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // The confirmation cannot be dismissed by back or an outside touch, only by
                    // its two buttons.
                    dialog.setCancelable(false)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(view)
                    val bLog: TextView = dialog.findViewById(R.id.bLog)
                    val textDialogLog: TextView = dialog.findViewById(R.id.text_dialog_log)
                    val ivOkLog: ImageView = dialog.findViewById(R.id.iv_ok_log)
                    val ivCancelLog: ImageView = dialog.findViewById(R.id.iv_cancel_log)

                    bLog.text = if (prefManager.isEnglish) "Log out" else "লগ আউট"

                    if (prefManager.isEnglish) {
                        textDialogLog.text = "Are you sure you want to log out?"
                    } else {
                        textDialogLog.text = "আপনি লগ আউট করতে চান?"

                    }
                    // Logs out, finishes this screen and opens HomeActivity. The toast text is
                    // English in both language modes.
                    ivOkLog.setOnClickListener {
                        doLogout()
                        Toast.makeText(
                            this@MainActivity,
                            "Successfully Logout",
                            Toast.LENGTH_LONG
                        ).show()
                        this@MainActivity.finish()
                        val intent = Intent(this@MainActivity, HomeActivity::class.java)

                        startActivity(intent)
                        this@MainActivity.overridePendingTransition(
                            R.anim.right_in,
                            R.anim.right_out
                        )

                    }
                    ivCancelLog.setOnClickListener { dialog.cancel() }
                    dialog.show()
                }


            }

            R.id.aboutus -> {
                val intent = Intent(this@MainActivity, AboutUsActivity::class.java).apply {
                    putExtra("last", true)
                }
                startActivity(intent)
                this@MainActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                this@MainActivity.finish()

            }


            R.id.share -> {
                val sharedPref = getSharedPreferences("PatientAid", MODE_PRIVATE)
                val bundle = Bundle()
                bundle.putString("Screen", "Patient Aid App Sharing")
                bundle.putString("Details", "Patient Aid app sharing from :" + Build.MANUFACTURER)
                // The share event is logged before the chooser opens, so it counts attempts, not
                // completed shares.
                firebaseAnalytics!!.logEvent("SharePatientAid", bundle)
                Log.e("MainActivity", "Event sent")
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Get information about health care."
                )
                val shareMessage =
                    "Patient Aid - Smart access to health care.\n\nDownload Patient Aid from google play:\n\n https://play.google.com/store/apps/details?id=com.talrira.patientaid"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(sharingIntent, "Share Patient Aid"))
            }
            R.id.rateus -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.talrira.patientaid")
                    )
                )
            }
            R.id.dark_theme -> {
                Log.d("darktheme","darktheme1")

                // Flips the stored theme flag and calls applyTheme, whatever the current mode.
                if (prefManager.isDarkTheme) {
                    Log.d("darktheme","darktheme")
                    prefManager.setDarkTheme(false)
                    applyTheme()

                } else {
                    Log.d("lighttheme", "lighttheme")
                    prefManager.setDarkTheme(true)
                    applyTheme()
                }
            }
            R.id.language_change -> {
                val prefsLocale = this@MainActivity.getSharedPreferences("PatientAid", MODE_PRIVATE)

                val editLocale = prefsLocale.edit()

                // A missing "togg" counts as true, so the first toggle switches to Bangla. Each
                // branch writes the flag and the language, updates the locale and restarts this
                // activity.
                if (prefsLocale.getBoolean("togg", true)){
                    editLocale.putBoolean("togg", false)
                    editLocale.putString("preferred_language", "Bangla")
                    editLocale.commit()

                    LanguageHelper.updateLocale(this@MainActivity)

                    val intent = Intent(this@MainActivity, MainActivity::class.java)
                    startActivity(intent)
                    this@MainActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                    this@MainActivity.finish()
                }
                else{
                    editLocale.putBoolean("togg", true)
                    editLocale.putString("preferred_language", "English")
                    editLocale.commit()

                    LanguageHelper.updateLocale(this@MainActivity)
                    val intent = Intent(this@MainActivity, MainActivity::class.java)
                    startActivity(intent)
                    this@MainActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                    this@MainActivity.finish()
                }
            }


            R.id.bookmark -> {
                val intent = Intent(this@MainActivity, Bookmark::class.java)
                startActivity(intent)
                this@MainActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                this@MainActivity.finish()
            }
            R.id.feedback -> {
                val email_feedback = resources.getString(R.string.complain_email)
                var added_info = ""
                added_info = "\n\n\n\n\nDon't remove this part, these information helps us to understand your information better\n" +
                        "Manufacturer: " + Build.MANUFACTURER +
                        "\nModel: " + Build.MODEL +
                        "\nAndroid Version: " + Build.VERSION.SDK_INT
                var intent: Intent? = null

                var packageMan: PackageManager = packageManager
                var sIsGmailInstalled = false

                try {
                    // getPackageInfo throws NameNotFoundException when the mail app package is
                    // absent, which selects the mailto fallback below.
                    packageMan.getPackageInfo("com.google.android.gm", 1)
                    sIsGmailInstalled = true
                } catch (e: PackageManager.NameNotFoundException) {
                    sIsGmailInstalled = false
                }

                if (sIsGmailInstalled) {
                    intent = Intent(Intent.ACTION_SEND)
                    intent!!.setType("text/html")
                    var activityName: String? = null
                    val pm = packageManager
                    val matches = pm.queryIntentActivities(intent, 0)
                    // Takes the first activity of that package that accepts a text/html send, and
                    // addresses the intent to it explicitly.
                    for (info in matches) {
                        if (info.activityInfo.packageName.equals("com.google.android.gm")) {
                            activityName = info.activityInfo.name
                            if (activityName != null && activityName.length > 0) {
                                break
                            }
                        }
                    }

                    if (activityName == null) {
                        throw NullPointerException()
                    }
                    intent.setClassName("com.google.android.gm", activityName)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email_feedback)) //Email

                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "FeedBack to Patient Aid version: 2.0.22"
                    ) //Subject
                    intent.putExtra(Intent.EXTRA_TEXT, added_info)

                    startActivity(intent)
                } else {
                    // Without that package a mailto URI is tried. If no app handles it, a web mail
                    // page opens instead.
                    try {
                        val emailIntent = Intent(Intent.ACTION_VIEW)
                        emailIntent.data = Uri.parse("mailto:" + email_feedback + "?subject=FeedBack to Patient Aid version: 2.0.22")
                        emailIntent.putExtra(Intent.EXTRA_TEXT, added_info)
                        startActivity(emailIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https:/mail.google.com"))
                        startActivity(emailIntent)
                    }
                }
            }

            R.id.company -> {
                val intent = Intent(this@MainActivity, CompanyActivity::class.java)
                startActivity(intent)
                this@MainActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                this@MainActivity.finish()
            }
            // The app-scheme page URI throws ActivityNotFoundException when no app handles it, and
            // the catch falls back to the web page URL.
            R.id.facebook -> try {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "fb://page/FACEBOOK_PAGE_ID"
                    )
                )

                startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://www.facebook.com/example.page/"
                    )
                )
                startActivity(intent)
                e.printStackTrace()
            }
            R.id.privacy_policy -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy-policy/")))
            }
            else -> {
            }
        }

        // Reached after every branch, including those that finish the activity.
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        drawer.closeDrawers()

        return true
    }

    /**
     * Builds and shows the data-sync notice in the stored language.
     */
    fun showDataSyncDialog() {

        //region English Version
        val dataSyncTitleEng: String
        val dataSyncBodyEng: String
        //endregion


        //region Bangla Version
        val dataSyncTitleBangla: String
        val dataSyncBodyBangla: String
        //endregion

        val dataSyncTitle: String
        val dataSyncBody: String



        if (prefManager.isEnglish){
            //region English Version
            dataSyncTitleEng = resources.getString(R.string.dataSyncTitle)
            dataSyncBodyEng = resources.getString(R.string.dataSyncBody)
            dataSyncTitle = dataSyncTitleEng
            dataSyncBody = dataSyncBodyEng
            //endregion
        }
        else{
            //region Bangla Version
            dataSyncTitleBangla = resources.getString(R.string.dataSyncTitle_bangla)
            dataSyncBodyBangla = resources.getString(R.string.dataSyncBody_banlga)
            dataSyncTitle = dataSyncTitleBangla
            dataSyncBody = dataSyncBodyBangla
            //endregion
        }

        val view = LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_data_sync, null, false)
        val dialog = Dialog(this@MainActivity)
        dialog.setContentView(view)
        dialog.setCancelable(true)

        try{
            // A failed show is only printed. The texts below are still set on the inflated views.
            dialog.show()
        }
        catch (e: Exception){
            e.printStackTrace()
        }

        val tvTitleDialogue = view.findViewById(R.id.tv_title_dialogue_dataSync) as TextView
        val tvBodyDialogue = view.findViewById(R.id.tv_body_dialogue_dataSync) as TextView
        val btnOkDialogue = view.findViewById(R.id.btn_ok_dialogue_data_sync) as Button

        tvTitleDialogue.text = dataSyncTitle
        tvBodyDialogue.text = dataSyncBody


        btnOkDialogue.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Unlike scheduleNotificationWorker, this uses KEEP. If work named
     * "scheduled_notification_worker" already exists, the new request is dropped and the original
     * schedule continues.
     */
    fun schedulePeriodicNotification() {
        val request = PeriodicWorkRequest.Builder(ScheduledNotificationWorker::class.java, 15, TimeUnit.MINUTES)
            .addTag("SN")
            .build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "scheduled_notification_worker", ExistingPeriodicWorkPolicy.KEEP, request);
        Log.d("tag","Periodic Scheduled Notification Worker Launched")
    }

    fun updateDatabase(){


        // Any exception while reading the connectivity state counts as offline.
        fun isConnectedToInternet(): Boolean {
            try {
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                return netInfo != null && (netInfo.isConnected || netInfo.isConnectedOrConnecting)
            }
            catch (exception: Exception) {
            }
            return false
        }

        if(isConnectedToInternet()) {
            // While a sync is flagged as running, only a wait message appears and no new work is
            // queued.
            if(prefManager.isSyncing()){
                val snackBar = Snackbar.make(mainLayout,"Data update process is ongoing, please wait...", Snackbar.LENGTH_INDEFINITE)
                snackBar.setAction("OK", DismissAction())
                snackBar.show()
            }
            else {
                //region TX View Start Animation
                txSync.visibility = View.VISIBLE
                cvSync.visibility = View.GONE

                rotateAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_center)
                txSync.startAnimation(animation)

                //endregion
                prefManager.setSyncing(true)
                // The syncing flag and sync state are set before the work is queued. This method
                // never clears the syncing flag, so the callback below only restores the sync
                // icon.
                prefManager.setSyncState(1)
                // The Boolean result is ignored: success and failure both bring back the sync card
                // and hide the spinner.
                scheduleSync(this, this) { _ ->
                    Log.d("MainActivity", "Callback Returned")
                    cvSync.visibility = View.VISIBLE
                    txSync.visibility = View.GONE
                }

                val snackBar1 = Snackbar.make(mainLayout,"Data updating progress is started in background..", Snackbar.LENGTH_INDEFINITE)
                snackBar1.setAction("OK", BackgroundUpdateAction())
                snackBar1.show()
            }

        } else {
            val snackBar = Snackbar.make(mainLayout,"Internet connection needed for update database", Snackbar.LENGTH_INDEFINITE)
            snackBar.setAction("OK", InternetRequiredAction())
            snackBar.show()
        }

    }
    fun subscribeToTopic(topicName: String) {
        try {
            // The outcome goes to SubscribeCompleteListener. Exceptions thrown while starting the
            // request are swallowed.
            FirebaseMessaging.getInstance().subscribeToTopic(topicName)
                .addOnCompleteListener(SubscribeCompleteListener(topicName,this@MainActivity))
        } catch (e: Exception) {
        }
    }

    /**
     * Advances the English ad pager once every 1500 ms until the thread is interrupted.
     * Interrupting it during sleep ends the loop through the caught InterruptedException.
     */
    fun startTimerThread() {
        syncThread = object : Thread() {

            override fun run() {
                try {
                    while (!this.isInterrupted) {
                        sleep(1500)
                        // Moves the advertisement pager one page on
                        runOnUiThread {
                            advertiseE?.let { pager ->
                                val pageCount = pager.adapter?.count ?: 0
                                if (pageCount > 0) {
                                    // Wraps around at the end. With 4 pages, item 3 moves to 0. An
                                    // empty or missing adapter leaves the pager alone.
                                    pager.currentItem = (pager.currentItem + 1) % pageCount
                                }
                            }
                        }
                    }
                } catch (e: InterruptedException) {
                }
            }
        }
        syncThread!!.start()
    }


    fun schedulePeriodicSync2() {

        Log.d("MainActivity", "Periodic Sync Work Scheduled")

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Runs SyncWorker2 once a day while the device is connected. KEEP leaves an existing
        // "DailySyncWork" schedule untouched.
        val syncWork = PeriodicWorkRequest.Builder(SyncWorker2::class.java, 24, TimeUnit.HOURS)
            .setConstraints(constraints)
            .addTag("Worker_Sync")
            .build()

        val mWorkManager = WorkManager.getInstance(this)
        mWorkManager.enqueueUniquePeriodicWork("DailySyncWork",
            ExistingPeriodicWorkPolicy.KEEP, syncWork)

        // SyncObserver is bound to this activity, so it stops receiving updates when the activity
        // is destroyed.
        mWorkManager.getWorkInfoByIdLiveData(syncWork.id).observe(this,SyncObserver())
        Log.d("MainActivity", "Periodic Sync Work Request Scheduled")

    }

    fun unsubscribeFromTopic(topicName: String) {
        try {
            // The outcome goes to TopicCompleteListener. Exceptions thrown while starting the
            // request are swallowed.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName)
                .addOnCompleteListener(TopicCompleteListener(topicName, this@MainActivity))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Handles three states. Not subscribed: Basic label, upgrade card, icon, claim and
     * transactions all hidden. Subscribed through SSL: Premium label and icon, upgrade card and
     * claim hidden. Subscribed by other means: Basic label, upgrade card and claim shown.
     */
    fun updateSubscriptionUi() {
        if (SubscriptionChecker.isSubscribed(this@MainActivity)) {
            val menu = navigationView.menu
            // Transactions are visible only for a subscribed user who is also logged in.
            menu.findItem(R.id.transactions).setVisible(prefManager.isLoggedIn())
            ivPremiumStateIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.premium_state_icon)
            )

            Log.d(
                "change",
                "Changing Subscription Wise -> subnscribedin ssl -> ${SubscriptionChecker.isSslSubscribed(this@MainActivity)}"
            )
            if (SubscriptionChecker.isSslSubscribed(this@MainActivity)) {

                cvUpgradePremium.setVisibility(View.GONE)
                menu.findItem(R.id.nullLast1).isVisible = false
                menu.findItem(R.id.nullLast2).isVisible = false
                headerView.findViewById<TextView>(R.id.tv_subscription_navHeader).setText("Premium")
                ivPremiumStateIcon.visibility = View.VISIBLE
                menu.findItem(R.id.claimPremium).setVisible(false)
            } else {
                cvUpgradePremium.setVisibility(View.VISIBLE)
                menu.findItem(R.id.nullLast1).isVisible = true
                menu.findItem(R.id.nullLast2).isVisible = true
                headerView.findViewById<TextView>(R.id.tv_subscription_navHeader).setText("Basic")
                ivPremiumStateIcon.visibility = View.GONE
                menu.findItem(R.id.claimPremium).setVisible(true)
            }
        } else {
            headerView.findViewById<TextView>(R.id.tv_subscription_navHeader).setText("Basic")
            cvUpgradePremium.setVisibility(View.GONE)
            ivPremiumStateIcon.setVisibility(View.GONE)
            menu.findItem(R.id.claimPremium).setVisible(false)
            menu.findItem(R.id.transactions).setVisible(false)
        }
    }

    // Days since the app update decide between the login reminder (days 10..30) and the trial-expired dialog (after day 30)
    fun checkTrialAndRegistration() {
        // Logged-in users never see either dialog.
        if (prefManager.isLoggedIn()) return

        var currentDate = dateFormat.parse(prefManager.preferences.getString("app_update_date", "2019-02-06")!!)
        var todayDate = dateFormat.parse(DateUtils.currentDate())
        // Whole days since app_update_date. When the key is absent, its fixed default is used.
        clickCount = if (currentDate == null || todayDate == null) 0 else ((todayDate.time - currentDate.time) / (1000 * 60 * 60 * 24)).toInt()

        Log.d("MainActivity", "Daf Diff is ${clickCount}")

        currentDate = dateFormat.parse(prefManager.preferences.getString("registration_status_shown_date", "2020-04-05")!!)
        todayDate = dateFormat.parse(DateUtils.currentDate())
        // Days since the reminder was last shown. Above 0 means it has not been shown yet today.
        val registrationStatusShownDate = if (currentDate == null || todayDate == null) 0 else ((todayDate.time - currentDate.time) / (1000 * 60 * 60 * 24)).toInt()

        // Inside the 10 to 30 day window the reminder appears at most once per calendar day.
        if (clickCount!! in 10..30) {
            Log.d("MainActivity", "reg day Dif is $registrationStatusShownDate")
            if (registrationStatusShownDate > 0) {
                // The date is saved before the dialog is built, so a failure while showing it
                // still counts as shown today.
                prefManager.editor.putString("registration_status_shown_date", DateUtils.currentDate()).commit()
                // Day 10 leaves 20 days, and day 30 leaves 0, which switches the body to the "last
                // day" text below.
                val daysLeft = "${30 - clickCount!!}"

                val bottomBtnText: String
                val loginBtnText: String
                var title: String
                var body: String

                // isSkipAllowed chooses the English texts, and its negation the Bangla texts.
                if (prefManager.isSkipAllowed) {
                    title = resources.getString(R.string.loginRequired_title)
                    bottomBtnText = "Skip Now"
                    loginBtnText = "Login"
                    body = "Please log in to use the app, If you don't have an account, create one. You can use the app without login only ${daysLeft} days more"
                    if (daysLeft.toInt() < 1) {
                        body = "Today is the last day you can use the app without login. Please log in to use the app. If you don't have an account, create one now."
                    }
                } else {
                    title = resources.getString(R.string.loginRequired_title_bangla)
                    bottomBtnText = "\u098f\u09dc\u09bf\u09df\u09c7 \u099c\u09be\u09a8"
                    loginBtnText = "লগইন"
                    body = "\u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09c1\u09a8\u0964 \u09af\u09a6\u09bf \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be \u09a5\u09be\u0995\u09c7, \u09a4\u09be\u09b9\u09b2\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8\u0964 \u0986\u09aa\u09a8\u09bf \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09b2\u0997\u0987\u09a8 \u099b\u09be\u09dc\u09be \u0986\u09b0 \u09ae\u09be\u09a4\u09cd\u09b0 ${when (daysLeft) {
                        "0" -> "০"
                        "1" -> "১"
                        "2" -> "২"
                        "3" -> "৩"
                        "4" -> "৪"
                        "5" -> "৫"
                        "6" -> "৬"
                        "7" -> "৭"
                        "8" -> "৮"
                        "9" -> "৯"
                        "10" -> "১০"
                        "11" -> "১১"
                        "12" -> "১২"
                        "13" -> "১৩"
                        "14" -> "১৪"
                        "15" -> "১৫"
                        "16" -> "১৬"
                        "17" -> "১৭"
                        "18" -> "১৮"
                        "19" -> "১৯"
                        "20" -> "২০"
                        "21" -> "২১"
                        "22" -> "২২"
                        "23" -> "২৩"
                        "24" -> "২৪"
                        "25" -> "২৫"
                        "26" -> "২৬"
                        "27" -> "২৭"
                        "28" -> "২৮"
                        "29" -> "২৯"
                        "30" -> "৩০"
                        "31" -> "৩১"
                        "32" -> "৩২"
                        "33" -> "৩৩"
                        "34" -> "৩৪"
                        "35" -> "৩৫"
                        "36" -> "৩৬"
                        "37" -> "৩৭"
                        "38" -> "৩৮"
                        "39" -> "৩৯"
                        "40" -> "৪০"
                        "41" -> "৪১"
                        "42" -> "৪২"
                        "43" -> "৪৩"
                        "44" -> "৪৪"
                        "45" -> "৪৫"
                        "46" -> "৪৬"
                        "47" -> "৪৭"
                        "48" -> "৪৮"
                        "49" -> "৪৯"
                        "50" -> "৫০"
                        "51" -> "৫১"
                        "52" -> "৫২"
                        "53" -> "৫৩"
                        "54" -> "৫৪"
                        "55" -> "৫৫"
                        "56" -> "৫৬"
                        "57" -> "৫৭"
                        "58" -> "৫৮"
                        "59" -> "৫৯"
                        "60" -> "৬০"
                        "61" -> "৬১"
                        "62" -> "৬২"
                        "63" -> "৬৩"
                        "64" -> "৬৪"
                        "65" -> "৬৫"
                        else -> null
                    }!!} দিন ব্যবহার করতে পারবেন।"
                    // In this window daysLeft lies between 0 and 20, so the digit map above always
                    // finds a match before its else branch.
                    if (daysLeft.toInt() < 1) {
                        body = "\u09b2\u0997\u0987\u09a8 \u099b\u09be\u09dc\u09be \u0986\u099c\u0995\u09c7\u0987 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u09b6\u09c7\u09b7 \u09a6\u09bf\u09a8\u0964 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09c1\u09a8 \u0964 \u09af\u09a6\u09bf \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be \u09a5\u09be\u0995\u09c7,\u09a4\u09be\u09b9\u09b2\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8\u0964"
                    }
                }


                val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_registration_required, null, false)
                val myDialogue = Dialog(this)
                myDialogue.setContentView(dialog)
                myDialogue.setCancelable(false)
                myDialogue.show()


                val titleView = dialog.findViewById<TextView>(R.id.tv_title_registrationRequiredDialogue)
                val bodyView = dialog.findViewById<TextView>(R.id.tv_body_registrationRequiredDialogue)
                val loginBtn = dialog.findViewById<Button>(R.id.btn_register_registrationRequiredDialogue)
                val skipBtn = dialog.findViewById<Button>(R.id.btn_skipNow_registrationRequiredDialogue)

                loginBtn.text = loginBtnText
                skipBtn.text = bottomBtnText

                titleView.text = title
                bodyView.text = body


                // Skipping only closes the dialog. It shows again on a later day while the window
                // lasts.
                skipBtn.setOnClickListener { myDialogue.dismiss() }

                // Login replaces this screen; it starts the login activity and finishes this one.
                loginBtn.setOnClickListener {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
        } else if (clickCount!! > 30) {
            val title: String
            val body: String
            val btnLeftText: String
            val btnRightText: String

            if (!englishMode) {
                title = resources.getString(R.string.loginRequired_title_bangla)
                body = resources.getString(R.string.body_bangla)
                btnLeftText = "রেজিস্টার"
                btnRightText = "লগ ইন"
            } else {
                title = resources.getString(R.string.loginRequired_title)
                body = resources.getString(R.string.body_english)
                btnLeftText = "Register"
                btnRightText = "Login"
            }

            val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_app_trail_expired, null, false)
            val myDialogue = Dialog(this)
            myDialogue.setContentView(dialog)
            // The dialog is not cancelable, and neither button dismisses it, so it stays open
            // behind the activities they start.
            myDialogue.setCancelable(false)
            myDialogue.show()


            val titleView = dialog.findViewById<TextView>(R.id.tv_title_trailExpiredDialogue)
            val bodyView = dialog.findViewById<TextView>(R.id.tv_body_trailExpiredDialogue)
            val loginBtn = dialog.findViewById<Button>(R.id.btn_login_trailExpiredDialogue)
            val registerBtn = dialog.findViewById<Button>(R.id.btn_register_trailExpiredDialogue)

            registerBtn.text = btnLeftText
            loginBtn.text = btnRightText



            titleView.text = title
            bodyView.text = body


            registerBtn.setOnClickListener {
                startActivity(Intent(this, RegistrationActivity::class.java))
            }

            loginBtn.setOnClickListener {
                startActivity(Intent(this, LoginActivity::class.java))
            }

        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 is examined. A result other than OK is only printed.
        if (requestCode == 123) {
            if (resultCode != RESULT_OK) {
                println("Something went to wrong update...")
            }
        }
    }


    override fun onBackPressed() {
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        if (drawer.n()) drawer.b()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the synthetic toolbar reference and every findViewById
        // below.
        setContentView(R.layout.activity_main)

        toolbar.setNavigationIcon(R.drawable.ic_pa_menu)

        // Mode 0 is MODE_PRIVATE.
        val preferences = getSharedPreferences("PatientAid", 0)
        adViewModel = ViewModelProvider(this).get(AdViewModel::class.java)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationsEnabled = if (notificationManager.areNotificationsEnabled()) {
            Log.d("notification", "notification enabled")
            true
        } else {
            Log.d("notification", "notification are not enabled")
            false
        }

        // Prompts only when notifications are turned off, and at most once per 24 hours. The stamp
        // is written after either path, so a prompt 20 hours ago means no prompt now and 25 hours
        // ago means another one.
        if (!notificationsEnabled) {
            val preferences = getSharedPreferences("PatientAid", 0)
            val editor = preferences.edit()

            val lastNotificationCheckTime: Long =
                preferences.getLong("lastNotificationPermissionCheckTime", 1648721214232L)

            // Ask again at most once a day
            if (System.currentTimeMillis() - lastNotificationCheckTime >= 24 * 60 * 60 * 1000L) {
                // From API 33 the runtime POST_NOTIFICATIONS permission is requested through
                // Dexter, and every listener callback is empty. Older versions instead show a
                // custom dialog that links to the app's notification settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(this)
                        .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {

                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest?,
                                p1: PermissionToken?
                            ) {

                            }
                        })
                        .check()
                } else {
                    val prefs: SharedPreferences = getSharedPreferences("PatientAid", 0)
                    prefs.edit()
                    val dialog = Dialog(this)
                    val li = LayoutInflater.from(this)
                    var promptsView: View = if (prefs.getBoolean("is_dark_theme_enabled", false)) {
                        li.inflate(R.layout.dark_dialog_common, null, false)
                    } else {
                        li.inflate(R.layout.dialog_common, null, false)
                    }
                    val tvTitle = promptsView.findViewById<TextView>(R.id.tv_title)
                    val tvBody = promptsView.findViewById<TextView>(R.id.tv_body)
                    val tvButton = promptsView.findViewById<TextView>(R.id.tv_Button)
                    val ivClose = promptsView.findViewById<ImageView>(R.id.ivClose)
                    val animationView = promptsView.findViewById<LottieAnimationView>(R.id.animationView)


                    val englishTitle: String = "Notification Permission Required!"

                    val englishBody: String =
                        "Please allow notification permission for the best experience"

                    val btnText = "Allow Notification"

                    tvTitle.text = englishTitle
                    tvBody.text = englishBody
                    tvButton.text = btnText

                    animationView.setAnimation(R.raw.lotte_notification)

                    dialog.setCancelable(false)
                    dialog.setContentView(promptsView)
                    dialog.window?.let { window ->
                        ColorDrawable(Color.TRANSPARENT).also { colorDrawable ->
                            window.setBackgroundDrawable(colorDrawable)
                        }
                    }
                    try {
                        dialog.show()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    tvButton.setOnClickListener {

                        dialog.dismiss()
                        try {
                            val intent =
                                Intent(
                                    Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                                    Uri.parse("package:$packageName")
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // NEW_TASK is added to the intent. If the package-specific intent
                            // fails, the plain settings action is opened instead.
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                )
                            )
                        }
                    }

                    ivClose.setOnClickListener {

                        dialog.dismiss()
                    }
                }
                editor.putLong("lastNotificationPermissionCheckTime", System.currentTimeMillis()).commit()
            }
        }

        // From here on the code reads lateinit fields such as menu, advertise, llSync and txSync.
        // None of them is assigned earlier in onCreate, so they have to be set by the time ui2
        // returns.
        ui2()

        ThemeHelper.setThemePreference(this@MainActivity)

        // The dark theme recolours the drawer, containers, pagers, sync area and banner after the
        // views exist. The light theme keeps the layout colours.
        if (prefManager.isDarkEnabled) {

            menu.findItem(R.id.dark_theme).title = "Day Theme"

            ThemeHelper.setToolbarTheme(this, this, toolbar)

            val navigationViewColorStates = intArrayOf(
                Color.WHITE, resources.getColor(R.color.dark_textColor), Color.WHITE,
                Color.WHITE
            )

            // A ColorStateList uses the first state set that matches. Every item is either enabled
            // or not, so only the first two entries ever decide the colour.
            val navigationViewStates = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed)
            )

            val navViewTextColors =
                ColorStateList(navigationViewStates, navigationViewColorStates)

            val navigationViewColor = ColorStateList(
                navigationViewStates,
                intArrayOf(
                    Color.WHITE,
                    resources.getColor(R.color.white),
                    Color.WHITE,
                    Color.WHITE
                )
            )

            navigationView.setBackgroundColor(resources.getColor(R.color.dark_surface))

            navigationView.itemTextColor = navViewTextColors
            navigationView.itemIconTintList = navigationViewColor

            val container =
                findViewById<ConstraintLayout>(R.id.main_layout_content3)

            val inContainer = findViewById<LinearLayout>(R.id.linearLayout2_contentMain3)

            // Set background to a ConstraintLayout

            container.setBackgroundColor(resources.getColor(R.color.dark_surface))

            // Set background to a LinearLayout

            inContainer.setBackgroundColor(resources.getColor(R.color.dark_surface))

            advertise.setBackgroundColor(resources.getColor(R.color.dark_surface))
            advertiseE.setBackgroundColor(resources.getColor(R.color.dark_surface))

            llSync.setBackgroundColor(resources.getColor(R.color.dark_card2))
            tabLayout.setBackgroundResource(R.drawable.dropshadow_dark)

            //handle sync ui
            tvSyncProgress.setTextColor(
                ContextCompat.getColor(this, R.color.dark_textColor4)
            )

            tvTitleSubscriptionStatusBanner.setTextColor(
                ContextCompat.getColor(this, R.color.dark_textColor3)
            )

            tvBodySubscriptionStatusBanner.setTextColor(
                ContextCompat.getColor(this, R.color.dark_textColor4)
            )

            cvSubscriptionStatusBanner.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.dark_card1)
            )


        }

        initCheckPremium()




        Log.d("MainActivity", "init App VersionS ave Called")

        Log.d("MainActivity", "Versions -> ${prefManager.getLastSavedAppVersion()} : 2.0.22")

        // The app version is sent to the server only for logged-in users, and only when the stored
        // version differs from the literal. getUserId()!! throws if no user id is stored.
        if (prefManager.isLoggedIn()) {

            if (prefManager.getLastSavedAppVersion() != "2.0.22") {

                val versionPrefs = PrefManager(applicationContext)
                val api: Api = RetrofitClient.instance
                api.saveVersion(versionPrefs.getUserId()!!, "2.0.22")
                    .enqueue(SaveVersionCallback(versionPrefs))

            } else Log.d(
                "MainActivity",
                "Last App Version Already Saved -> ${prefManager.getLastSavedAppVersion()}"
            )
        } else Log.d("MainActivity", "User Not Logged In")

        initAppUpdate()

        fetchRemoteConfig()

        Log.d("MainActivity", "Is Premium On -> ${prefManager.isPremiumOn()}")

        delayHandler = Handler(Looper.getMainLooper())

        // After an interrupted sync, posts a local notification asking the user to wait, then
        // resets the sync bookkeeping: synced false, first run reset, aborted and last-sync dates
        // set to today, last sync reset.
        if (prefManager.isSyncInterrupted()) {

            initFcmToken()

            val applicationContext01: Context = applicationContext

            val appData = NotificationData(
                "0",
                "অফলাইনে ডেটা ডাউনলোডের জন্য অপেক্ষা করুন।",
                "অফলাইনে ডেটা ডাউনলোডের জন্য অপেক্ষা করুন।",
                "প্রিয় ব্যবহারকারী, \nঅফলাইনে  ডেটা ডাউনলোডের জন্য অনুগ্রহ করে অপেক্ষা করুন। ডেটা ডাউনলোড শেষ হলে আপডেটেড ওষুধের দাম এবং বাংলা তথ্য পাবেন।\n\nঅপেক্ষা করার জন্য আপনাকে অনেক ধন্যবাদ.\n",
                "প্রিয় ব্যবহারকারী, \nঅফলাইনে  ডেটা ডাউনলোডের জন্য অনুগ্রহ করে অপেক্ষা করুন। ডেটা ডাউনলোড শেষ হলে আপডেটেড ওষুধের দাম এবং বাংলা তথ্য পাবেন।\n\nঅপেক্ষা করার জন্য আপনাকে অনেক ধন্যবাদ.\n",
                "", "",
                "https://cdn.example/cib-push/for+sync2.jpg"
            )


            // Receives the notification data and the NotificationManager on the next call.
            val notification3nadv = com.google.android.play.core.appupdate.e()
            val nm3 =
                applicationContext01.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notification3nadv.Z(applicationContext01, appData, nm3)

            prefManager.setSynced(false)
            prefManager.setSynced(false)

            prefManager.resetFirstRun()

            // set aborted date
            prefManager.setSyncAbortedDate(
                SimpleDateFormat("yyyy-MM-dd").format(
                    Calendar.getInstance().time
                )
            )

            prefManager.resetLastSync()

            // last sync date
            prefManager.setLastSyncDate(
                SimpleDateFormat("yyyy-MM-dd").format(
                    Calendar.getInstance().time
                )
            )
        } else if (prefManager.isSyncCompleted()) {
            prefManager.setSynced(true)
            prefManager.markSyncCompleted()
        }

        // Gives first-time users a last-sync date of today so later date checks have something to
        // parse.
        if (!prefManager.hasLastSyncDate()) {

            prefManager.resetLastSync()
            prefManager.setLastSyncDate(
                SimpleDateFormat("yyyy-MM-dd").format(
                    Calendar.getInstance().time
                )
            )

        }

        if (prefManager.hasLastSyncDate()) {
            // The trial check runs only when a last-sync date exists.
            checkTrialAndRegistration()
        }


        checkNotificationIntent()


        AnalyticsTracker.handleIntent(intent)

        // Must be read before setupTabs, which uses it to pick the toolbar title.
        selectedTab = prefManager.getSelectedTabIndex()
        Log.d("title", "Index is -> $selectedTab")

        setupTabs()

        initBookmarkProfile()

        checkVersionBody.app_id = 1
        checkVersionBody.version_code = "-1"

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        coordinatorLayout = findViewById<View>(R.id.main_layout) as CoordinatorLayout

        // New users get today's install date in yyyy-MM-dd form. checkInAppReview and the
        // install-time conversion below both depend on that format.
        if (prefManager.isNewUser()) {
            prefManager.setInstallDate(
                java.text.SimpleDateFormat(
                    "yyyy-MM-dd"
                ).format(
                    Calendar.getInstance().time
                )
            )

            val a: Date = Calendar.getInstance().time
            val df2: DateFormat = java.text.SimpleDateFormat("yyyy-MM-dd")
            val formattedDate2: String = df2.format(a)
            Log.d("MainActivity", "This in New user -> App Installed Date is -> $formattedDate2")

            prefManager.clearNewUser()
        }

        initialization2()

        showOccupationDialog()


        if (Content.isPersistedRuntimePermissionSuccess(this)) {

            initCheckPremium2()

            updateSubscriptionBanner()
            Content.persistPlayServicePermissionSuccess(this)
            showPremiumRemaining(prefManager.getPremiumRemainingDays())
        }

        scheduleNotificationWorker()

        CommonComponent.initialize(this)

        initFcmToken2()

        // Writes the lookup rows for click types 1 to 3 and ad types 1, 2, 3 and 5, opening and
        // closing the adapter around the inserts.
        adManager!!.open()
        adManager!!.insertClickType(1, "Impression & Click")
        adManager!!.insertClickType(2, "Click")
        adManager!!.insertClickType(3, "Unique Click")
        adManager!!.insertAdType(1, "Popup")
        adManager!!.insertAdType(2, "Banner")
        adManager!!.insertAdType(3, "Home Banner")
        adManager!!.insertAdType(5, "Video")
        adManager!!.close()

        // Topic choice depends on login state and role. Doctors get the doctor topic. Logged-in
        // non-doctors get the registered topic only if it is not already recorded. Logged-out
        // users get the unregistered topic only if it is not already recorded.
        when {
            prefManager.isLoggedIn() -> {
                when {
                    prefManager.isDoctor() -> {

                        // For each other topic recorded as subscribed, subscribeToTopicAsync is
                        // called with that topic before the doctor topic is subscribed.
                        if (prefManager.isRegisteredTopicSubscribed()) {
                            subscribeToTopicAsync(getString(R.string.topic_registered))
                        }
                        if (prefManager.isUnregisteredTopicSubscribed()) {
                            subscribeToTopicAsync(
                                getString(R.string.topic_unregistered)
                            )
                        }

                        subscribeToTopic(getString(R.string.topic_doctor))
                    }
                    !prefManager.isRegisteredTopicSubscribed() -> {

                        if (prefManager.isUnregisteredTopicSubscribed()) {
                            subscribeToTopicAsync(
                                getString(R.string.topic_unregistered)
                            )
                        }
                        if (prefManager.isDoctorTopicSubscribed()) {
                            subscribeToTopicAsync(getString(R.string.topic_doctor))
                        }

                        subscribeToTopic(getString(R.string.topic_registered))
                    }
                }
            }
            !prefManager.isUnregisteredTopicSubscribed() -> {

                if (prefManager.isRegisteredTopicSubscribed()) {
                    subscribeToTopicAsync(getString(R.string.topic_registered))
                }
                if (prefManager.isDoctorTopicSubscribed()) {
                    subscribeToTopicAsync(getString(R.string.topic_doctor))
                }

                subscribeToTopic(getString(R.string.topic_unregistered))
            }
        }

        Log.d(
            "MainActivity",
            " Sync Status -> ${prefManager.isSyncRunning()}"
        )

        // A required reset rewrites all 21 stored update dates and two ad-update dates to fixed
        // baselines. It then starts the sync spinner, refreshes the progress UI and clears the
        // request, so the reset runs only once.
        if (prefManager.isSyncResetRequired()) {

            val appPreferences: PrefManager = PrefManager(this@MainActivity)

            val preferences = getSharedPreferences("PatientAid", 0)

            // Reset the stored update dates
            appPreferences.setLastUpdateDate1("2019-05-20")
            appPreferences.setLastUpdateDate2("2022-10-20")
            appPreferences.setLastUpdateDate3("2018-11-06")
            appPreferences.setLastUpdateDate4("2024-08-01")
            appPreferences.setLastUpdateDate5("2018-10-29")
            appPreferences.setLastUpdateDate6("2018-10-29")
            appPreferences.setLastUpdateDate7("2018-10-29")
            appPreferences.setLastUpdateDate8("2019-05-20")
            appPreferences.setLastUpdateDate9("2019-05-20")
            appPreferences.setLastUpdateDate10("2019-05-20")
            appPreferences.setLastUpdateDate11("2019-05-20")
            appPreferences.setLastUpdateDate12("2019-05-20")
            appPreferences.setLastUpdateDate13("2019-01-16")
            appPreferences.setLastUpdateDate14("2019-01-16")
            appPreferences.setLastUpdateDate15("2018-11-06")
            appPreferences.setLastUpdateDate16("2019-01-16")
            appPreferences.setLastUpdateDate17("2019-01-16")
            appPreferences.setLastUpdateDate18("2019-01-16")
            appPreferences.setLastUpdateDate19("2019-01-16")
            appPreferences.setLastUpdateDate20("2015-05-20")
            appPreferences.setLastUpdateDate21("2015-05-20")
            val editor = preferences.edit()
            editor.putString("lastAdUpdate9", "2018-10-29")
            editor.putString("lastAdUpdate14", "2018-10-29")
            editor.commit()

            // rotate bitmap
            animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_center)
            txSync.startAnimation(animation)
            txSync.visibility = View.VISIBLE
            cvSync.visibility = View.GONE
            syncProgressBar.visibility = View.VISIBLE
            updateSyncProgress()

            prefManager.clearSyncResetRequired()
        } else {

            // The comparison with the manufacturer string is exact and case-sensitive.
            if (Build.MANUFACTURER == "Xiaomi") {
                updateSyncProgress()
            }

            // The ad-pager timer thread starts only while no sync is running.
            if (!prefManager.isSyncRunning()) {
                startTimerThread()
            }
        }

        // Converts the stored install date to epoch milliseconds, at local midnight, the first
        // time. An empty date skips this and it is retried on the next creation. The notification
        // schedule starts only together with a successful conversion.
        if (prefManager.getInstallTime() == 0L) {
            try {
                val key: String = prefManager.getInstallDate()
                if (key.length > 0) {
                    val s_key: String = key.replace("-", "/")
                    // The dashes become slashes to match the yyyy/MM/dd pattern, so "yyyy-MM-dd"
                    // input parses the same way.
                    val date = SimpleDateFormat("yyyy/MM/dd").parse(s_key)
                    val isIn = date?.time
                    Log.d(
                        "ggg",
                        "$s_key:::Installed at -> $isIn::CT-> ${System.currentTimeMillis()}"
                    )
                    prefManager.setInstallTime(isIn ?: 0L)

                    schedulePeriodicNotification()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val appContext: Context = applicationContext
        val appPreferences = PrefManager(appContext)
        val db: DataAdapter = DataAdapter(appContext)
        // The copy runs on every creation until the stored counter reaches 1 or more. It runs in
        // an IO scope that is not tied to the lifecycle.
        if (appPreferences.pref.getInt("existing_fav_list_copied_to_room", 0) < 1) {
            CoroutineScope(Dispatchers.IO).launch {
                copyFavListToRoom(db, appContext, appPreferences)
            }
        }

        // for copy old bookmark list to new table
        val appPreferences1 = PrefManager(this)
        // Same pattern for moving the old bookmark list: the copy repeats until its counter
        // reaches 1.
        if (appPreferences1.pref.getInt("oldFavListCopiedToNewTable", 0) < 1) {
            CoroutineScope(Dispatchers.IO).launch {
                copyOldFavList(this@MainActivity, appPreferences1)
            }
        } else {
            Log.d("DrugCost", "Old Bookmark copy counter is Greater than 5")
        }

        updateSyncProgress2()


        // "0" here means the account info has not been handled yet. The block below then writes
        // "1".
        currentTag = preferences.getString("lastaccountinfo", "0")
        preferences.getString("lastupdateinfo", "0")

        menuHelper = androidx.appcompat.widget.h(this)
        if (!prefManager.isFirstLaunchHandled()) {

            // The flag is stored before the three calls, so if one of them throws, they are not
            // retried on the next creation.
            prefManager.setFirstLaunchHandled()

            menuHelper!!.h()

            menuHelper!!.a()

            menuHelper!!.c()


        }
        menuHelper!!.h()

        if (prefManager.isMessageUpdatePending()) {
            // The pending-message flag is cleared only after the call returns.
            menuHelper!!.k()

            prefManager.clearMessageUpdatePending()
        }

        // Used to show the total no. of the notification
        adManager!!.open()
        notificationCount = adManager!!.getNotificationCount()
        adManager!!.close()

        val notificationLayout = findViewById<View>(R.id.notification) as RelativeLayout
        countText = findViewById<View>(R.id.notification_count) as TextView

        if (notificationCount == 0) {
            countText.visibility = View.GONE
        } else {
            countText.text = "" + notificationCount

        }

        val editor = preferences.edit()
        // Putting null removes email_id. It reaches disk with whichever commit on this editor runs
        // first, here or in the update_status branch below.
        editor.putString("email_id", null)

        try {

            if (currentTag == "0") {

                editor.putString("lastaccountinfo", "1") // assigning value in share pref
                editor.putString("email_id", null)
                editor.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val font = Typeface.createFromAsset(
            assets,
            "fonts/Roboto-Regular.ttf"
        )
        val fontB = Typeface.createFromAsset(
            assets,
            "fonts/fontawesome-webfont.ttf"
        )

        val global_topic = getString(R.string.topic_global)
        subscribeToTopic(global_topic)

        // Runs on every creation, so each launch while online and not syncing queues a one-time
        // sync.
        updateDatabase()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.format(Date())

        var d2: Date? = null
        var d1: Date? = null

        try {
            d1 = sdf.parse(todayDate())
            // If parsing fails, one of the dates stays null, daysBetween returns 0, and the else
            // branch runs.
            d2 = sdf.parse(preferences.getString("update", "2018-11-07"))

            Log.d("SYNC", "DAYS: $d1......Up: $d2")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val status = preferences.getBoolean("update_status", true)

        // The spinner runs when update_status is still true and the stored update date is more
        // than 7 days old: 8 days spins, 7 does not. Otherwise update_status is set to false, and
        // since this method never sets it back to true, this check takes the else branch on every
        // later launch.
        if (status && daysBetween(d2, d1) > 7) {

            Log.e("value", "Today is after 7 days")
            // rotate animation start
            val am =
                AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_center)
            animation = am
            txSync.startAnimation(animation)
        } else {
            preferences.edit()
            editor.putBoolean("update_status", false)
            editor.commit()
            Log.e("value", "Today is not after 7 days")
            txSync.clearAnimation()
            txSync.animate().cancel()
        }


        // A running sync always shows the spinner, even if the 7-day check above stopped it.
        if (prefManager.isSyncRunning()) {

            Log.d(
                "MainActivity",
                " runn : ${prefManager.isSyncRunning()} completed:  ${prefManager.isSyncCompleted()}"
            )
            txSync.visibility = View.VISIBLE
            cvSync.visibility = View.GONE

            // rotate animation start
            val am =
                AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_center)
            animation = am
            txSync.startAnimation(animation)
            txSync.animate()
        }

        cvSync.setOnClickListener(AddIconClickListener(this, 1))

        txSync.setOnClickListener(MapClickListener2(this, 0))

        ivPremiumStateIcon.setOnClickListener(IconClickListener.INSTANCE)

        ivCloseSubscriptionStatusBanner.setOnClickListener(ItemClickListener(this, 1))

        cvButtonSubscriptionStatusBanner.setOnClickListener(
            BookmarkClickListener2(
                this, 1
            )
        )

        // The list is loaded on IO and its size is only logged. Failures are swallowed, and the
        // coroutine is cancelled with the activity.
        lifecycleScope.launch {
            try {
                val itemList = withContext(Dispatchers.IO) {
                    loadItemList(adManager)
                }

                Log.d("ALARM", "LIST SIZE: ${itemList?.size}")
            } catch (exception: Exception) {
            }
        }

        Handler()

        val fragmentManager: FragmentManager = supportFragmentManager
        val totalTab = tabLayout.tabCount

        // The pager adapter is created with the current tab count, so pages and tabs stay one to
        // one. The page-change listener keeps the tab indicator in step with swipes.
        adLoader = LocalDataHelper(fragmentManager, totalTab)
        viewPager!!.adapter = adLoader
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // The symptoms and inbox tabs start with the ad viewer, pager and dots hidden.
        if (selectedTab != null && selectedTab == 2) {
            getAddViewer().visibility = View.GONE
            advertise.visibility = View.GONE
            dotsSlide.visibility = View.GONE
        }

        else if (selectedTab != null && selectedTab == 3) {
            getAddViewer().visibility = View.GONE
            advertise.visibility = View.GONE
            dotsSlide.visibility = View.GONE
        }

        // !! throws if no tab index was stored. The pager is positioned before the tab listener is
        // attached, so this initial selection does not run updateViewPager or write the index
        // again.
        tabLayout.p(selectedTab!!)
        viewPager!!.currentItem = selectedTab as Int

        tabLayout.setOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // The pager is moved only when it differs from the tapped tab, which keeps tab and
                // pager updates from calling each other in a loop. Every tab change also restarts
                // the auto-slide timer.
                private fun updateViewPager(tab: TabLayout.Tab) {
                    val pager = viewPager
                    if (pager != null) {
                        val tabPosition = tab.position
                        if (pager.currentItem != tabPosition) {
                            pager.currentItem = tabPosition
                        }
                    }

                    startAutoSlide(this@MainActivity)

                    // Each branch stores the tab index for the next launch. Tabs 0 and 1 show the
                    // ad pager that matches the language, while tabs 2 and 3 hide the ads and
                    // dots.
                    when (tab.position) {
                        0 -> {

                            prefManager.setSelectedTabIndex(0)
                            toolbarTitle.setText(
                                if (prefManager.isEnglish()) "Medicine | Patient Aid"
                                else "ঔষধ | পেশেন্ট এইড"
                            )

                            getAddViewer().visibility = View.VISIBLE
                            if (prefManager.isEnglish()) {
                                advertiseE.visibility = View.VISIBLE
                                advertise.visibility = View.GONE
                            } else {
                                advertiseE.visibility = View.GONE
                                advertise.visibility = View.VISIBLE
                            }

                        }
                        1 -> {
                            prefManager.setSelectedTabIndex(1)
                            toolbarTitle.setText(
                                if (prefManager.isEnglish()) "Directory | Patient Aid"
                                else resources.getString(
                                    R.string.directory_bangla
                                ) + " | " + resources.getString((R.string.patient_aid_bangla))
                            )

                            getAddViewer().visibility = View.VISIBLE
                            if (prefManager.isEnglish()) {
                                advertiseE.visibility = View.VISIBLE
                                advertise.visibility = View.GONE
                            } else {
                                advertiseE.visibility = View.GONE
                                advertise.visibility = View.VISIBLE
                            }

                        }
                        2 -> {
                            prefManager.setSelectedTabIndex(2)

                            toolbarTitle.setText(
                                if (prefManager.isEnglish()) resources.getString(R.string.doctor_selector_english) + " | Patient Aid"
                                else resources.getString(
                                    R.string.doctor_selector_bangla
                                ) + " | " + resources.getString((R.string.patient_aid_bangla))
                            )

                            getAddViewer().visibility = View.GONE
                            advertise.visibility = View.GONE
                            dotsSlide.visibility = View.GONE
                        }
                        3 -> {

                            prefManager.setSelectedTabIndex(3)

                            toolbarTitle.setText(
                                if (prefManager.isEnglish()) "Inbox | Patient Aid"
                                else "ইনবক্স | " + resources.getString((R.string.patient_aid_bangla))
                            )

                            getAddViewer().visibility = View.GONE
                            advertise.visibility = View.GONE
                            dotsSlide.visibility = View.GONE

                            // The inbox tab also hides the subscription banner.
                            cvSubscriptionStatusBanner.visibility = View.GONE
                        }
                    }

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        updateViewPager(tab)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )

        preferences.getString("lastAdUpdate", "2017-02-25%2000:00:00")
        preferences.getString("firstinstallSync", "0")
        currentTag = preferences.getString("lastaccountinfo", "0")
        // The stored value wins when present; otherwise pageIndex keeps its current value.
        pageIndex = preferences.getInt("pop", pageIndex)

        // Runs before the login block below, which makes the upgrade card visible again for
        // logged-out users after this call has hidden it.
        updateSubscriptionUi()

        Handler()

        bf.AppInitializer.init(this)

        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        val toggle = androidx.appcompat.app.c_2(this, drawer, toolbar)

        // setDrawerListener replaces any listener set before, so the toggle is the drawer's only
        // listener.
        drawer.setDrawerListener(toggle)
        toggle.f()

        val versionNameTv = headerView.findViewById<TextView>(R.id.version)
        val lastUpdatedTv = headerView.findViewById<TextView>(R.id.update)

        versionNameTv.setText("2.0.22")
        lastUpdatedTv.setText(prefManager.getLastUpdateText())

        // Overwrites the text set just above, so the header shows the prefixed version.
        lastUpdatedTv.setText("Last update on : " + prefManager.getLastUpdateText())

        cvUpgradePremium.setOnClickListener(UpgradePremiumClickListener(this, 0))

        // Add show subscription button
        val cvSubscriptionStatusTVIV = headerView.findViewById<CardView>(R.id.cv_subscription_navHeader)

        // Only logged-in users get the subscription header, their name and email, and the second
        // subscription UI update.
        if (prefManager.isLoggedIn()) {

            val tvPremiumStatus = headerView.findViewById<TextView>(R.id.tv_subscription_navHeader)
            val clPremiumStatus = headerView.findViewById<ConstraintLayout>(R.id.cl_subscription_navHeader)

            clPremiumStatus.visibility = View.VISIBLE
            cvSubscriptionStatusTVIV.visibility = View.VISIBLE

            val ppName = headerView.findViewById<TextView>(R.id.tv_name_navHeader)
            val ppEmail = headerView.findViewById<TextView>(R.id.tv_email_navHeader)

            tvPremiumStatus.text =
                if (getSharedPreferences("PatientAid", 0).getBoolean("sslIsSubscribed", false)) "Premium"
                else "Basic"

            ppName.text = prefManager.getUserName()
            ppEmail.text = prefManager.getUserEmail()

            ppName.visibility = View.VISIBLE
            ppEmail.visibility = View.VISIBLE

            updateSubscriptionUi2()

            // The title set here is what onNavigationItemSelected compares to choose between login
            // and logout.
            menu.findItem(R.id.logout).title =
                if (prefManager.isEnglish()) "Log out" else "লগ আউট"
        } else {
            menu.findItem(R.id.logout).title =
                if (prefManager.isEnglish()) "Login" else "লগ ইন"
            cvUpgradePremium.visibility = View.VISIBLE
        }

        Log.d("tag", "is Login -> ${prefManager.isLoggedIn()}")


        cvSubscriptionStatusTVIV.setOnClickListener(SubscriptionStatusClickListener(this, 1))

        // Attached last, after prefManager, firebaseAnalytics and the views it uses have been set.
        navigationView.setNavigationItemSelectedListener(this)
    }
    override fun onDestroy() {
        Log.d("tag", "onDestroy")
        // Cleared before the threads are interrupted, so other code sees the activity as gone from
        // this point.
        isAppRunning = false
        slideThread.interrupt()
        syncThread.interrupt()
        super.onDestroy()
        // Unregistered after super.onDestroy(), so update events can still arrive while the base
        // class tears down.
        appUpdateManager.unregisterListener(appUpdateListener)
    }
    /**
     * The back key opens an exit confirmation instead of leaving. Returning true keeps the key
     * from reaching super, and each press builds and shows a new dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val popLayout = if (dbUpdatedFlag!!) layoutInflater.inflate(R.layout.dark_normal_popup2,null,false)
                                    else layoutInflater.inflate(R.layout.normal_popup2,null,false)
            val builder = AlertDialog.Builder(this)
            builder.setView(popLayout)

            popLayout.findViewById<TextView>(R.id.title).text = getString(R.string.app_name)
            // The same branch sets the message and returns the yes label, so both follow
            // englishMode.
            val positiveString = if(englishMode) {
                popLayout.findViewById<TextView>(R.id.message).text = resources.getString(R.string.close_message_english)
                resources.getString(R.string.yes_english)
            }else{
                popLayout.findViewById<TextView>(R.id.message).text = resources.getString(R.string.close_message_bangla)
                resources.getString(R.string.yes_bangla)

            }
            val negativeString = if(englishMode) {
                resources.getString(R.string.no_english)
            }else{
                resources.getString(R.string.no_bangla)

            }
            popLayout.findViewById<TextView>(R.id.yes).text = positiveString
            popLayout.findViewById<TextView>(R.id.no).text = negativeString
            popLayout.findViewById<TextView>(R.id.yes).setOnClickListener(
                AddButtonClickListener(
                    this, 1
                )
            )
            popLayout.findViewById<TextView>(R.id.no).setOnClickListener(
                AdvanceSearchClickListener(
                    this, 2
                )
            )
            exitDialog = builder.create()
            // !! assumes the created dialog already has a window.
            exitDialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            exitDialog.show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        Log.d("tag", "onPause")
    }

    override fun onResume() {
        super.onResume()
        // A new slider thread is created and started on every resume. The field keeps only the
        // latest one.
        slideThread = AutoSlideThread(this)
        slideThread.start()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val menu = navigationView.menu
        // Marks the home screen as opened on every resume.
        prefManager.setHomeOpened(true)
        // Menu titles are refreshed on every resume, so a login or logout done on another screen
        // shows up here. Logged-out users lose the profile item.
        if (prefManager.isLoggedIn()) {
            menu.findItem(R.id.logout).title = if (prefManager.isEnglish()) "Log out" else "লগ আউট"
            menu.findItem(R.id.profile).title = if (prefManager.isEnglish()) "My Profile" else "আমার প্রোফাইল"
        } else {
            menu.findItem(R.id.profile).isVisible = false
            menu.findItem(R.id.logout).title = if (prefManager.isEnglish()) "Login" else "লগ ইন"
        }

        AnalyticsTracker.logScreen("Home Page")
        Log.e("MainActivity", prefManager.getAdMode().toString())
        Log.d("MainActivity", "request open dialog")

        when {
            // A reopen of the app shows the popup ad at once for non-subscribers when ad mode is
            // 1. The reopen flag is cleared and the show time stamped before the popup, so it
            // fires once per reopen.
            prefManager.pref.getBoolean("is_reopen_app", false) && !getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("sslIsSubscribed", false) && prefManager.getAdMode() == 1 -> {
                prefManager.setReopenApp(false)
                val dontShowCustomAdsTime = System.currentTimeMillis()
                prefManager.editor.putLong("custom_home_ads_show_time", dontShowCustomAdsTime)
                    .commit()
                showPopupAd(ReopenAdLauncher(this))
            }
            else -> {
                val now = System.currentTimeMillis()
                val lastShown = prefManager.pref.getLong("custom_home_ads_show_time", 0)
                // 1,800,000 ms.
                val thirtyMinutes = 1000L * 60 * 30    // 1000 ms * 60 sec * 30 min

                // Without a reopen, non-subscribers get the popup at most once per 30 minutes.
                // Shown 20 minutes ago means nothing happens; 31 minutes means it shows.
                if (now - lastShown >= thirtyMinutes && !getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("sslIsSubscribed", false)) {

                    // The time is stamped and ad mode set to 1 before the popup is built, so a
                    // failure inside showPopupAd still waits a full 30 minutes before the next
                    // try.
                    prefManager.editor.putLong("custom_home_ads_show_time", now).commit()
                    prefManager.setAdMode( 1)
                    showPopupAd(HomeAdsLauncher(this))
                }
            }
        }
    }
    fun openSubscription() {
        val intent = Intent(this, SubscriptionActivity::class.java)
        startActivity(intent)
    }

    /**
     * Checks the notification intent again on each start and records dark mode when the system is
     * in night mode.
     */
    override fun onStart() {
        super.onStart()
        checkNotificationIntent()

        //Check for dark mode
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            == Configuration.UI_MODE_NIGHT_YES
        ) {
            // Only true is ever written here. Leaving system night mode does not clear the stored
            // flag.
            getSharedPreferences(
                "PatientAid",
                MODE_PRIVATE
            ).edit().putBoolean("is_dark_theme_enabled", true).commit()
        }
    }

    override fun onStop() {
        Log.d("MainActivity", "onStop")
        super.onStop()
    }
  /**
   * Loads the home slider items on IO and binds one shared adapter to both ad pagers. A cleanup
   * coroutine always runs afterwards.
   */
  fun loadHomeSlider()
    {
        lifecycleScope.launch {
           try
           {
               var searchString : String? = null
               val mappingKey = SqlAppender.keys()
               var typeId = 0
               // Takes the first key whose type is 3 and uses its text as the search string. A
               // typeId of 0 means nothing was found, so a key of 0 is treated the same as no
               // match.
               for (key in mappingKey) {
                   if (SqlAppender.typeOf(key) == 3) {
                       typeId = key
                       break
                   }
               }
               if (typeId != 0) {
                   searchString = SqlAppender.textOf(typeId)
               }
               adList?.clear()
               adList= withContext(Dispatchers.IO){
                   LocalDataHelper.HomeSliderLoadCoroutine(this@MainActivity,searchString)
               }
               // Loaded items are shuffled on each load. An empty result falls back to
               // AdCache.defaultAds() and sets useCachedAds to true.
               if (!adList.isNullOrEmpty()) {
                   useCachedAds = false
                   Collections.shuffle(adList)
               } else {
                   adList = AdCache.defaultAds()
                   useCachedAds = true
                   Log.d(
                       "MainActivity",
                       "onCreate: AdLIST Size: " + adList?.size
                   )
               }
               if (!adList.isNullOrEmpty()) {
                   slidingImageAdapter = SlidingImageAdapter(
                       lifecycleScope,
                       applicationContext,
                       adList!!,
                       this@MainActivity,
                       englishMode,
                       useCachedAds
                   )
                   advertiseE.clipToPadding = false
                   advertiseE.adapter = slidingImageAdapter
                   advertise.clipToPadding = false
                   // Both pagers share the adapter; englishMode decides which one is visible.
                   advertise.adapter = slidingImageAdapter
                   if (englishMode) {
                       advertiseE.visibility = View.VISIBLE
                       advertise.visibility = View.GONE
                   } else {
                       advertiseE.visibility = View.GONE
                       advertise.visibility = View.VISIBLE
                   }
                   counter = slidingImageAdapter.count
                   // One dot per adapter item, each added after any views already in dotsSlide.
                   dots = arrayOfNulls(counter!!)

                   for (i in dots.indices) {
                       dots[i] = ImageView(this@MainActivity)
                       dots[i]?.setImageDrawable(
                           ContextCompat.getDrawable(
                               applicationContext,
                               R.drawable.non_active_dot
                           )
                       )
                       val params =
                           LinearLayout.LayoutParams(
                               LinearLayout.LayoutParams.WRAP_CONTENT,
                               LinearLayout.LayoutParams.WRAP_CONTENT
                           )
                       params.setMargins(8, 0, 0, 0)
                       dotsSlide.addView(dots[i], params)
                   }
                   Log.e("dost_size", "size-> " + dots.size)
                   try {
                       if(dots.isNotEmpty())
                           // The first dot starts active, matching the pager's initial item 0.
                           dots[0]?.setImageDrawable(
                               ContextCompat.getDrawable(
                                   applicationContext,
                                   R.drawable.active_dot
                               )
                           )
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
                   // Each pager gets its own dot listener, so the dots follow whichever pager is
                   // showing.
                   advertise.addOnPageChangeListener(
                       DotIndicatorListener(this@MainActivity)
                   )
                   //This is for english mode
                   advertiseE.addOnPageChangeListener(
                       DotIndicatorListenerAlt(this@MainActivity)
                   )

                   // Restarts the slide timer now that the pagers have items.
                   startAutoSlide(this@MainActivity)
               } else {
                   Log.e("MainActivity", "adsList is empty or null!")
               }

           }catch (e: Exception){e.printStackTrace()}
            finally {
                // Runs on IO in finally, so cleanup happens after a failed load as well as after a
                // successful one.
                withContext(Dispatchers.IO){
                    LocalDataHelper.HomeSliderCleanupCoroutine(this@MainActivity)
                }
            }


        }
    }

    /**
     * Posts DelayedActivityTask on the main looper after delayMillis. Each call creates its own
     * Handler, so posted tasks cannot be removed through a shared handler. A delay of 0 still runs
     * after the current main-thread message finishes.
     */
    fun runDelayed(delayMillis: Long){

        // Create a Handler
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            DelayedActivityTask(this, 1),
            delayMillis
        )
    }

    /**
     * Implemented in the native library loaded by the companion's init block.
     */
    external fun stringFromJNI(): String
}
