package com.talrira.patientaid.activities

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import bb.DrugRepository
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.AddIconClickListener
import cb.BaseActivity2
import cb.BookmarkClickListener2
import cb.IconClickListener
import cb.ItemClickListener
import cb.MapClickListener2
import cb.SubscriptionStatusClickListener
import cb.UpgradePremiumClickListener
import cd.LocalDataHelper
import cd.SlidingImageAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrira.patientaid.R
import com.talrira.patientaid.retrofit.api.Api
import com.talrira.patientaid.retrofit.api.RetrofitClient
import com.talrira.patientaid.retrofit.models.CheckVersionBody
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import ed.CommonComponent
import jd.NotificationData
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nd.AdItem2
import nd.DataAdapter
import nd.DatabaseHelper
import wd.Content
import wd.SaveVersionCallback
import analytics.AnalyticsTracker
import theme.ThemeHelper
import zd.AdViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MainActivity : BaseActivity2(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var menu: Menu
    private var selectedTab: Int? = null
    private var pageIndex: Int = 0
    private var currentTag: String? = null

    private var dbUpdatedFlag: Boolean? = null
    private lateinit var tabLayout: TabLayout
    private var adLoader: LocalDataHelper? = null
    private var viewPager: ViewPager? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var menuHelper: androidx.appcompat.widget.h? = null
    private var adManager: DataAdapter? = null
    private var slideThread: Thread? = null

    private var syncThread: Thread? = null
    lateinit var headerView: View
    private var clickCount: Int? = null
    lateinit var toolbarTitle: TextView
    lateinit var dotsSlide: LinearLayout
    private lateinit var navigationView: NavigationView
    private var firstRun: Boolean = true
    private lateinit var adList: ArrayList<AdItem2>
    private lateinit var appState: SlidingImageAdapter
    private lateinit var adConfig: DatabaseHelper
    private lateinit var dotImages: Array<ImageView>
    private lateinit var delayHandler: Handler
    var counter: Int? = 0
    lateinit var countText: TextView
    private var notificationCount: Int = 0
    lateinit var animation: Animation
    lateinit var adViewModel: AdViewModel
    private lateinit var checkVersionBody: CheckVersionBody

    lateinit var cvSync: CardView
    private lateinit var llSync: LinearLayout
    private lateinit var syncProgressBar: ProgressBar
    private lateinit var tvSyncProgress: TextView
    lateinit var txSync: TextView

    private lateinit var promoText: TextView
    lateinit var advertiseE: ViewPager
    lateinit var advertise: ViewPager

    private lateinit var cvUpgradePremium: CardView

    private lateinit var tvTitleSubscriptionStatusBanner: TextView
    private lateinit var tvBodySubscriptionStatusBanner: TextView

    private lateinit var cvSubscriptionStatusBanner: MaterialCardView
    private lateinit var cvButtonSubscriptionStatusBanner: CardView
    private lateinit var ivCloseSubscriptionStatusBanner: ImageView
    private var bannerInited: Boolean = false
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var ivPremiumStateIcon: ImageView
    private lateinit var repository: DrugRepository

    lateinit var prefManager: PrefManager

    companion object {

        fun todayDate(): String {
            // Locale.ENGLISH keeps the digits ASCII, so the string always parses back with the
            // yyyy-MM-dd pattern used further down.
            return java.text.SimpleDateFormat(
                "yyyy-MM-dd", java.util.Locale.ENGLISH
            ).format(java.util.Date())
        }

        fun daysBetween(a: Date?, b: Date?): Long {
            var daysBetween: Long = 0
            if (a == null || b == null)
                return 0

            val cala = Calendar.getInstance()
            cala.time = a
            val calb = Calendar.getInstance()
            // Counts whole steps of one calendar day from a up to b, so the result is never
            // negative and is 0 when either date is null or a is not before b. A partial last day
            // counts as a full one: a at 10:00 on day 1 and b at 09:00 on day 3 give 2. The loop
            // runs once per day in the gap.
            calb.time = b

            while (cala.before(calb)) {
                cala.add(Calendar.DAY_OF_MONTH, 1)
                daysBetween++
            }

            return daysBetween

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        toolbar.setNavigationIcon(R.drawable.ic_pa_menu)

        val preferences = getSharedPreferences("PatientAid", 0)
        adViewModel = ViewModelProvider(this).get(AdViewModel::class.java)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This is false both when POST_NOTIFICATIONS is not granted and when the user has turned
        // notifications off in settings, so either case leads to a prompt.
        val notificationsEnabled = if (notificationManager.areNotificationsEnabled()) {
            Log.d("notification", "notification enabled")
            true
        } else {
            Log.d("notification", "notification are not enabled")
            false
        }

        if (!notificationsEnabled) {
            val preferences = getSharedPreferences("PatientAid", 0)
            val editor = preferences.edit()

            val lastNotificationCheckTime: Long =
                preferences.getLong("lastNotificationPermissionCheckTime", 1648721214232L)

            // Ask again at most once a day
            if (System.currentTimeMillis() - lastNotificationCheckTime >= 24 * 60 * 60 * 1000L) {
                // From API 33 notifications need a runtime permission. Below that there is none to
                // request, so a dialog sends the user to the settings screen instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(this)
                        .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                        .withListener(object : PermissionListener {
                            // The result is ignored here. Only the daily timestamp below limits
                            // how often the request repeats.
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

                    // Not cancelable, so the dialog closes only through the button or the close
                    // icon.
                    dialog.setCancelable(false)
                    dialog.setContentView(promptsView)
                    dialog.window?.let { window ->
                        ColorDrawable(Color.TRANSPARENT).also { colorDrawable ->
                            window.setBackgroundDrawable(colorDrawable)
                        }
                    }
                    // show() can throw when the window can no longer be attached. The failure is
                    // only logged, and the timestamp is still saved.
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
                // This is written whichever branch ran, and whatever the permission result, so a
                // denial or a closed dialog is not asked about again for 86,400,000 ms (24 × 60 ×
                // 60 × 1000).
                editor.putLong("lastNotificationPermissionCheckTime", System.currentTimeMillis()).commit()
            }
        }

        ui2()

        ThemeHelper.setThemePreference(this@MainActivity)

        // Dark styling runs after ui2(), which must already have set up menu, navigationView and
        // the other views used here.
        if (prefManager.isDarkEnabled) {

            menu.findItem(R.id.dark_theme).title = "Day Theme"

            ThemeHelper.setToolbarTheme(this, this, toolbar)

            // In a ColorStateList the first state set that matches wins, so these colors must stay
            // in the same order as navigationViewStates.
            val navigationViewColorStates = intArrayOf(
                Color.WHITE, resources.getColor(R.color.dark_textColor), Color.WHITE,
                Color.WHITE
            )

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

        // The version is sent only for a logged-in user whose last saved version differs from the
        // built-in one. getUserId() must not be null here, or !! throws.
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

        // An interrupted sync posts a notice, marks the data as not synced, resets the first-run
        // and last-sync state, and records today in yyyy-MM-dd as both the abort date and the last
        // sync date.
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

        // Makes sure a last sync date exists, so the check below always sees one once this value
        // is stored.
        if (!prefManager.hasLastSyncDate()) {

            prefManager.resetLastSync()
            prefManager.setLastSyncDate(
                SimpleDateFormat("yyyy-MM-dd").format(
                    Calendar.getInstance().time
                )
            )

        }

        if (prefManager.hasLastSyncDate()) {
            checkTrialAndRegistration()
        }


        checkNotificationIntent()


        AnalyticsTracker.handleIntent(intent)

        selectedTab = prefManager.getSelectedTabIndex()
        Log.d("title", "Index is -> $selectedTab")

        setupTabs()

        initBookmarkProfile()

        checkVersionBody.app_id = 1
        checkVersionBody.version_code = "-1"

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        coordinatorLayout = findViewById<View>(R.id.main_layout) as CoordinatorLayout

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

        // The adapter is opened before the inserts and closed after them. These rows run on every
        // launch.
        adManager!!.open()
        adManager!!.insertClickType(1, "Impression & Click")
        adManager!!.insertClickType(2, "Click")
        adManager!!.insertClickType(3, "Unique Click")
        adManager!!.insertAdType(1, "Popup")
        adManager!!.insertAdType(2, "Banner")
        adManager!!.insertAdType(3, "Home Banner")
        adManager!!.insertAdType(5, "Video")
        adManager!!.close()

        // Each branch ends with one subscribeToTopic for the user's group, after calling
        // subscribeToTopicAsync for the other groups whose flags are set. A logged-in non-doctor
        // already on the registered topic, or a logged-out user already on the unregistered topic,
        // falls through with no calls.
        when {
            prefManager.isLoggedIn() -> {
                when {
                    prefManager.isDoctor() -> {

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

        // The reset runs once: the stored update dates are rewritten, the sync icon starts
        // rotating and the progress bar is shown, and the flag is cleared at the end.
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
            // commit() writes synchronously, so these ad dates are stored before any sync work
            // started above reads them.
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

            if (Build.MANUFACTURER == "Xiaomi") {
                updateSyncProgress()
            }

            // The timer thread is started only when no sync is running, which avoids a second one
            // alongside it.
            if (!prefManager.isSyncRunning()) {
                startTimerThread()
            }
        }

        // Install time is derived only while it is still 0. "yyyy-MM-dd" becomes "yyyy/MM/dd" and
        // is parsed to milliseconds at local midnight. If the parse fails, the exception is
        // caught, the value stays 0, and the next launch tries again.
        if (prefManager.getInstallTime() == 0L) {
            try {
                val key: String = prefManager.getInstallDate()
                // An empty install date is skipped, so no time is stored and no periodic
                // notification is scheduled.
                if (key.length > 0) {
                    val s_key: String = key.replace("-", "/")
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
        // Each copy runs only while its counter is below 1. It runs on the IO dispatcher so
        // database work stays off the main thread.
        if (appPreferences.pref.getInt("existing_fav_list_copied_to_room", 0) < 1) {
            CoroutineScope(Dispatchers.IO).launch {
                copyFavListToRoom(db, appContext, appPreferences)
            }
        }

        // for copy old bookmark list to new table
        val appPreferences1 = PrefManager(this)
        if (appPreferences1.pref.getInt("oldFavListCopiedToNewTable", 0) < 1) {
            CoroutineScope(Dispatchers.IO).launch {
                copyOldFavList(this@MainActivity, appPreferences1)
            }
        } else {
            Log.d("DrugCost", "Old Bookmark copy counter is Greater than 5")
        }

        updateSyncProgress2()


        currentTag = preferences.getString("lastaccountinfo", "0")
        preferences.getString("lastupdateinfo", "0")

        menuHelper = androidx.appcompat.widget.h(this)
        // The first-launch sequence runs once, guarded by the flag set first. h() then runs again
        // on every launch, including the first.
        if (!prefManager.isFirstLaunchHandled()) {

            prefManager.setFirstLaunchHandled()

            menuHelper!!.h()

            menuHelper!!.a()

            menuHelper!!.c()


        }
        menuHelper!!.h()

        if (prefManager.isMessageUpdatePending()) {
            menuHelper!!.k()

            prefManager.clearMessageUpdatePending()
        }

        // Used to show the total no. of the notification
        adManager!!.open()
        notificationCount = adManager!!.getNotificationCount()
        adManager!!.close()

        val notificationLayout = findViewById<View>(R.id.notification) as RelativeLayout
        countText = findViewById<View>(R.id.notification_count) as TextView

        // A count of 0 hides the badge instead of showing "0".
        if (notificationCount == 0) {
            countText.visibility = View.GONE
        } else {
            countText.text = "" + notificationCount

        }

        // putString with null removes the key. It is only committed by a later commit on this same
        // editor.
        val editor = preferences.edit()
        editor.putString("email_id", null)

        try {

            // "0" is the default read at startup, so only the first launch without this key writes
            // "1".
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

        updateDatabase()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.format(Date())

        var d2: Date? = null
        var d1: Date? = null

        try {
            d1 = sdf.parse(todayDate())
            d2 = sdf.parse(preferences.getString("update", "2018-11-07"))

            Log.d("SYNC", "DAYS: $d1......Up: $d2")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Once update_status is false, the rotation in the first branch is skipped whatever the
        // day count.
        val status = preferences.getBoolean("update_status", true)

        // Both dates come from yyyy-MM-dd strings, so they sit at midnight and the count is exact.
        // "> 7" means a gap of 8 days or more. If either parse failed, daysBetween gets null and
        // returns 0, so this falls to the else branch.
        if (status && daysBetween(d2, d1) > 7) {

            Log.e("value", "Today is after 7 days")
            // rotate animation start
            val am =
                AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_center)
            animation = am
            txSync.startAnimation(animation)
        } else {
            // The new editor made here is unused. The put and commit below go through the editor
            // created for email_id, so this commit also writes that pending email_id change.
            preferences.edit()
            editor.putBoolean("update_status", false)
            editor.commit()
            Log.e("value", "Today is not after 7 days")
            txSync.clearAnimation()
            txSync.animate().cancel()
        }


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

        // lifecycleScope cancels this load with the activity. Loading runs on IO, and any failure
        // is swallowed, so it never affects the UI.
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

        adLoader = LocalDataHelper(fragmentManager, totalTab)
        viewPager!!.adapter = adLoader
        // Swipes move the tab indicator through this listener, and taps move the pager through the
        // tab listener below. Together they keep both in step.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // Tabs 2 and 3 have no ad area, so it is hidden before the first tab selection. The tab
        // listener does the same for later switches.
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

        // getSelectedTabIndex() must not return null here, or !! throws.
        tabLayout.p(selectedTab!!)
        viewPager!!.currentItem = selectedTab as Int

        tabLayout.setOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                private fun updateViewPager(tab: TabLayout.Tab) {
                    val pager = viewPager
                    if (pager != null) {
                        val tabPosition = tab.position
                        // The pager is moved only when it shows another page, so a tab change that
                        // came from a swipe does not set the item again.
                        if (pager.currentItem != tabPosition) {
                            pager.currentItem = tabPosition
                        }
                    }

                    startAutoSlide(this@MainActivity)

                    when (tab.position) {
                        0 -> {

                            // The stored index is what onCreate reads through getSelectedTabIndex
                            // to pick the starting tab on the next launch.
                            prefManager.setSelectedTabIndex(0)
                            toolbarTitle.setText(
                                if (prefManager.isEnglish()) "Medicine | Patient Aid"
                                else "ঔষধ | পেশেন্ট এইড"
                            )

                            getAddViewer().visibility = View.VISIBLE
                            // English shows advertiseE and hides advertise, and other languages do
                            // the opposite. Only one pager is visible at a time.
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

                            // Only the inbox tab hides the subscription banner. Other tabs leave
                            // its visibility unchanged.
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
        pageIndex = preferences.getInt("pop", pageIndex)

        updateSubscriptionUi()

        Handler()

        bf.AppInitializer.init(this)

        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        val toggle = androidx.appcompat.app.c_2(this, drawer, toolbar)

        drawer.setDrawerListener(toggle)
        toggle.f()

        val versionNameTv = headerView.findViewById<TextView>(R.id.version)
        val lastUpdatedTv = headerView.findViewById<TextView>(R.id.update)

        versionNameTv.setText("2.0.22")
        lastUpdatedTv.setText(prefManager.getLastUpdateText())

        // This overwrites the text set on the line above, adding the label.
        lastUpdatedTv.setText("Last update on : " + prefManager.getLastUpdateText())

        cvUpgradePremium.setOnClickListener(UpgradePremiumClickListener(this, 0))

        // Add show subscription button
        val cvSubscriptionStatusTVIV = headerView.findViewById<CardView>(R.id.cv_subscription_navHeader)

        if (prefManager.isLoggedIn()) {

            val tvPremiumStatus = headerView.findViewById<TextView>(R.id.tv_subscription_navHeader)
            val clPremiumStatus = headerView.findViewById<ConstraintLayout>(R.id.cl_subscription_navHeader)

            clPremiumStatus.visibility = View.VISIBLE
            cvSubscriptionStatusTVIV.visibility = View.VISIBLE

            val ppName = headerView.findViewById<TextView>(R.id.tv_name_navHeader)
            val ppEmail = headerView.findViewById<TextView>(R.id.tv_email_navHeader)

            // The header reads sslIsSubscribed directly from the preferences, defaulting to Basic
            // when it is missing.
            tvPremiumStatus.text =
                if (getSharedPreferences("PatientAid", 0).getBoolean("sslIsSubscribed", false)) "Premium"
                else "Basic"

            ppName.text = prefManager.getUserName()
            ppEmail.text = prefManager.getUserEmail()

            ppName.visibility = View.VISIBLE
            ppEmail.visibility = View.VISIBLE

            updateSubscriptionUi2()

            // The same menu item serves both actions, so its title follows the login state and the
            // language.
            menu.findItem(R.id.logout).title =
                if (prefManager.isEnglish()) "Log out" else "লগ আউট"
        } else {
            menu.findItem(R.id.logout).title =
                if (prefManager.isEnglish()) "Login" else "লগ ইন"
            cvUpgradePremium.visibility = View.VISIBLE
        }

        Log.d("tag", "is Login -> ${prefManager.isLoggedIn()}")


        cvSubscriptionStatusTVIV.setOnClickListener(SubscriptionStatusClickListener(this, 1))

        // Registered last, after the menu titles are set, so a selection cannot reach this
        // activity before setup ends.
        navigationView.setNavigationItemSelectedListener(this)
    }

}
