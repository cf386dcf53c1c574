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

class MainActivity : BaseActivity2(), NavigationView.OnNavigationItemSelectedListener {
    companion object {
        var isAppRunning: Boolean = true
        init {
            // This runs when the companion is first initialised. A missing library throws
            // UnsatisfiedLinkError there.
            System.loadLibrary("native-lib")
        }
        /**
         * Old callbacks are cleared before the handler is replaced. Calling this again restarts
         * the 5000 ms countdown instead of running two slide runnables at once.
         */
        fun startAutoSlide(activity: MainActivity) {
            try {
                // Remove any existing callbacks
                activity.autoSlideHandler?.removeCallbacksAndMessages(null)

                // Create new handler and runnable
                activity.autoSlideHandler = Handler(Looper.getMainLooper())
                activity.autoSlideRunnable = AutoSlideRunnable(activity)

                // Start auto-slide after delay
                activity.autoSlideHandler?.postDelayed(
                        activity.autoSlideRunnable!!,
                        activity.autoSlideDelay
                )

            } catch (e: Exception) {
                Log.e("AutoSlide", "Error starting auto-slide: ", e)
                e.printStackTrace()
            }
        }

        suspend fun downloadAndSaveImage(
                activity: MainActivity,
                fileName: String,
                url: String
        ): Boolean {
            // Any exception returns false, so callers see only success or failure, never the
            // cause.
            return try {
                // Download on the IO dispatcher: 1000 ms initial delay, 3 attempts, 5000 ms limit
                withContext(
                        Dispatchers.IO,
                        ImageDownloadTask(1000L, 3, url, activity, fileName, 5000L)
                )
            } catch (e: Exception) {
                Log.e("ChartFragment", "Error downloading and saving image", e)
                false
            }
        }
    }
    lateinit var handleUrl: String
    lateinit var db: DatabaseHelper
    var isNotificationNavigation = false
    var isLoading = false
    lateinit var menu: Menu
    var currentPage: Int = 0

    var clickCount: Int?=null
    var counter: Int?=0
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var reviewManager: ReviewManager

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
    val appUpdateListener = AppUpdateListener(this)
    lateinit var exitDialog: Dialog
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    var selectedTab: Int? = null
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

    lateinit var appLoader: SlidingImageAdapter
    lateinit var countText: TextView
    lateinit var cvButtonSubscriptionStatusBanner: CardView
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var checkVersionBody: CheckVersionBody

    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    var autoSlideHandler: Handler? = null
    var autoSlideRunnable: AutoSlideRunnable? = null
    val autoSlideDelay: Long = 5000
    var delayHandler: Handler? = null
    var slideThread: Thread? = null

    var isFirstRun = true

    fun initAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The listener receives install-state updates for the flexible download started below.
        appUpdateManager.registerListener(appUpdateListener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Only flexible updates are offered. An update that allows only the immediate type
                // is never started here.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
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
                    println("update window never show")
                }
            }
        }
    }

    fun initBookmarkProfile() {
        CoroutineScope(Dispatchers.Main).launch {
            // Proceed only if profile is not yet saved
            if (!appPrefs.sharedPreferences.getBoolean("isBookmarkProfileSaved", false)) {
                BookmarkProfileHelper.saveBookmarkProfile(repository)
                // The flag is set only after the save returns, so a failed save is retried on the
                // next call. commit() writes synchronously.
                appPrefs.editor.putBoolean("isBookmarkProfileSaved", true).commit()
            }
        }
    }

    fun initCheckPremium() {
        CoroutineScope(Dispatchers.IO).launch {
            val currentTime = System.currentTimeMillis()
            val lastCheckTime = appPrefs.sharedPreferences.getLong(
                    "lastSubscriptionCheckTime",
                    1648721214232 // Default if not found
            )
            val interval = currentTime - lastCheckTime
            // A negative interval means the stored time is later than now. Resetting it to now
            // makes the next check one hour from now instead of waiting for the clock to pass the
            // stored value.
            if (interval < TimeUnit.HOURS.toMillis(1)) {
                if (interval < 0) {
                    appPrefs.saveLastSubscriptionCheckTime(System.currentTimeMillis())
                    Log.d("tag", "premium will check later, time reset")
                } else {
                    Log.d("tag", "premium will check later")
                }
            } else {
                // Interval is >= 1 hour, check the premium state now
                PremiumChecker.checkPremium(this@MainActivity)

                // The time is saved only after checkPremium returns. If it throws, nothing is
                // saved and the next call checks again.
                appPrefs.saveLastSubscriptionCheckTime(System.currentTimeMillis())
                Log.d("tag", "premium checked")
            }

            // This runs on every call, whether or not the hourly check ran.
            CoroutineScope(Dispatchers.IO).launch(block = PremiumStatusTask(this@MainActivity))
        }
    }

    fun initFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("fcm_token", "Fetching FCM registration token failed", task.exception)
            }
        }
        // The token task above completes asynchronously. This logs the value already in
        // preferences, which may predate that task.
        val tokenf = appPrefs.getFcmToken()
        Log.d("fcm_token_f", tokenf)
    }

    fun checkInAppReview() {
        try {
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Install date
            if (appPrefs.getInstallDate() != "") {
                val installDate = appPrefs.getInstallDate()
                Log.d("MainActivity", "IAR: : " + installDate + " ::: " + DateUtils.getCurrentDate())
                // A malformed stored date makes parse throw a ParseException, which is caught
                // below, so no review is requested.
                val installDateObject: Date = formatter.parse(appPrefs.getInstallDate())
                // Current date
                val currentDateObject: Date = formatter.parse(DateUtils.getCurrentDate())
                // Days between the install date and today
                val difference: Int =
                        calculateDifference(installDateObject, currentDateObject)
                Log.d("MainActivity", "IAR: Difference: $difference days")
                // These limits are stored as strings. A non-numeric value makes toInt throw, the
                // outer catch swallows it, and no review is requested.
                val minimumUsingDays = appPrefs.sharedPreferences.getString("IAR_MIN_USE", "7")!!
                // With the default of 7, a review becomes possible on the seventh day after
                // install.
                if (difference >= minimumUsingDays.toInt()) {
                    // Condition satisfied for the first time
                    if (appPrefs.sharedPreferences.getString("LAUNCHED_AT", "")!! == "") {
                        requestInAppReview()
                    } else {
                        // Launch Date
                        val launchDate: String = appPrefs.sharedPreferences.getString("LAUNCHED_AT", "")!!
                        val launchDateObject: Date =
                                formatter.parse(launchDate)
                        // Calculate the interval
                        val interval: Int =
                                calculateDifference(launchDateObject, formatter.parse(DateUtils.getCurrentDate()))
                        Log.d("MainActivity", "IAR: Interval: $interval days")
                        val minimumInterval = appPrefs.sharedPreferences.getString("IAR_MIN_INTERVAL", "15")!!
                        // This test is strict, unlike the install-day test. With the default of
                        // 15, a review is requested again only on day 16 after the last launch.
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
    fun fetchRemoteConfig() {
        val currentTime = System.currentTimeMillis()
        val lastCheckTimeRemote = appPrefs.sharedPreferences.getLong("lastRemoteConfigDataCheckTime", 1648721214232)
        val interval = currentTime - lastCheckTimeRemote

        // 30 days is 2,592,000,000 ms. A negative interval is also below this limit, so the fetch
        // is skipped.
        if (interval >= TimeUnit.DAYS.toMillis(30)) {
            Log.d("REMOTE", "Remote config data will fetch data, Interval is equal/more than 1 month")
            fetchRemoteConfigData(this, this)
        } else {
            Log.d("REMOTE", "Remote config data will fetch later, interval is less than 1 month")
        }
    }
    fun requestInAppReview() {
        reviewManager = ReviewManagerFactory.create(this)

        val request = reviewManager.requestReviewFlow()
        // Play may choose not to show the review dialog. A successful task does not mean the user
        // saw it.
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                // launching a in app review flow
                reviewManager.launchReviewFlow(
                        this@MainActivity,
                        task.result
                )
            } else {
                println("at else condition")
                reviewInfo = null
                println("at else condition" + task.toString())
            }
        }
    }
}
