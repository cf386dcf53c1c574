package com.talrira.patientaid.activities

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import base.BaseActivity2
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrira.patientaid.R
import com.talrira.patientaid.background.periodicNotificationWorker.ScheduledNotificationManager
import com.talrira.patientaid.background.worker.SyncWorker
import com.talrira.patientaid.retrofit.models.AdvertisementBody
import com.talrira.patientaid.retrofit.models.CheckVersionBody
import database.AdItem2
import database.DataAdapter
import database.DatabaseHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import shared.OccupationSelectionDialog
import com.talrira.patientaid.app.core.preferences.PrefManager
import support.LocalDataHelper
import support.SlidingImageAdapter
import ug.m0
import utils.ToolbarHelper
import viewmodels.RegistrationViewModel

// This file is an excerpt of MainActivity, the main screen's class. This part sets up the
// screen's views and menu, and handles occupation, notification, periodic sync and
// subscription-banner logic.
// Members of the class declared in other parts that this part uses:
//   companion object: fun todayDate(): String, fun daysBetween(start: Date, end: Date): Int
//   fun _$_findCachedViewById(id: Int): View
class MainActivity : BaseActivity2(), NavigationView.b_2 {


    //********************** Views **********************
    lateinit var txTime: TextView
    lateinit var txSync2: TextView
    lateinit var cv_sync: CardView
    lateinit var llSync: LinearLayout
    lateinit var cvSubscriptionStatusBanner: MaterialCardView
    lateinit var bannerImage: ImageView
    lateinit var tvTitleSubscriptionStatusBanner: TextView
    lateinit var tvBodySubscriptionStatusBanner: TextView
    lateinit var cvButtonSubscriptionStatusBanner: CardView
    lateinit var tvButtonSubscriptionStatusBanner: TextView
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var cv_upgradePremium: CardView
    lateinit var navigationView: NavigationView
    lateinit var menu: Menu
    lateinit var headerView: View
    lateinit var tabLayout: TabLayout
    lateinit var ivPremiumStateIcon: ImageView
    lateinit var syncProgressBar: ProgressBar
    lateinit var tvSyncProgress: TextView
    lateinit var viewPager: ViewPager
    lateinit var viewPager2: ViewPager
    lateinit var advertiseE: ViewPager
    lateinit var contentLayout: LinearLayout
    lateinit var toolbarTitle: TextView
    lateinit var addViewer: RelativeLayout

    //********************** Data **********************
    lateinit var checkVersionBody: CheckVersionBody
    lateinit var adManager : DataAdapter
    lateinit var menuHelper: androidx.appcompat.widget.h
    lateinit var adLoader: LocalDataHelper
    lateinit var sliderAdapter: SlidingImageAdapter
    lateinit var adList: ArrayList<AdItem2>

    lateinit var adConfig: DatabaseHelper

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var prefManager: PrefManager

    /**
     * This stays null until initialization() reads it from prefs.
     */
    var dbUpdatedFlag: Boolean? = null

    var currentPage: Int? = null

    var bannerInited = false

    var englishMode = false

    var dotsCount = 0

    var firstLoad = true

    /**
     * This instance is shared. SimpleDateFormat is not thread-safe, so keep its use on one thread.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun initialization(){
        // launch returns at once, so the rest of setup does not wait for ad initialization.
        CoroutineScope(m0.b).launch {

            MobileAds.initialize(this@MainActivity) { }
        }
        Log.d("Login","MainActivity Opened")

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(200000, TimeUnit.SECONDS)
            .readTimeout(200000, TimeUnit.SECONDS)
            .writeTimeout(200000, TimeUnit.SECONDS)
            .build()

        val vm = ViewModelProvider(this).get(RegistrationViewModel::class.java)
        setSupportActionBar(`_$_findCachedViewById`(R.id.toolbar) as MaterialToolbar)
        prefManager = PrefManager(this)
        dbUpdatedFlag = prefManager.isDbUpdated()
        adConfig = DatabaseHelper(this)
        adManager = DataAdapter(this)

        menuHelper = androidx.appcompat.widget.h(this)
        ArrayList<AdItem2>()
        checkVersionBody = CheckVersionBody()

        var advertisementBody = AdvertisementBody()

        englishMode= prefManager.isEnglish()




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

        // The item title follows the language preference that was read above.
        if(englishMode){
            menu.findItem(R.id.company).title = "Pharma Companies"
        }else{
            menu.findItem(R.id.company).title = "ফার্মা কোম্পানি"
        }

    }


    fun showOccupationDialog(){
        try {
            Log.d("MainActivity", "${prefManager.getUserOccupation()} : ${(System.currentTimeMillis() - prefManager.getLastOccupationPromptTime()>=30000L)}")
            // Occupation 0 means none has been chosen. The dialog shows if it was never prompted
            // (time 0) or if at least 604800000 ms (7 days) have passed since the last prompt.
            if(prefManager.getUserOccupation()==0&&(prefManager.getLastOccupationPromptTime()==0L ||System.currentTimeMillis() - prefManager.getLastOccupationPromptTime()>=604800000L)){

                OccupationSelectionDialog().show(supportFragmentManager, "UserOccupationSelection")
            }
        }catch (e:Exception){
            e.printStackTrace()
            Log.d("MainActivity", Unit.toString())
            e.printStackTrace()
        }
    }

    fun checkNotificationIntent() {
        Log.d("MainActivity", "Noti Checker Caled")
        if (intent.hasExtra("activity_from")) {
            Log.d("MainActivity", "Has Extra")
            if (intent.getStringExtra("activity_from") == "activity_notification") {
                // Opening from a notification preselects tab index 3. The value is stored, so it
                // also applies after the intent is gone.
                prefManager.setCurrentTab(3)
                Log.d("MainActivity", "Comes From Notification")

            }
        } else {
            Log.d("MainActivity", "Activity has no extra")
        }
    }

    fun scheduleNotificationWorker(){

        val workManager = WorkManager.getInstance(this)
        val notificationWorkRequest: PeriodicWorkRequest = PeriodicWorkRequestBuilder<ScheduledNotificationManager>(
            15,
            TimeUnit.MINUTES
        )
            .addTag("SN2")
            .build()

        // With a unique name and REPLACE, each call cancels the pending work and enqueues a new
        // one, so the 15-minute period restarts. 15 minutes is WorkManager's minimum periodic
        // interval.
        workManager.enqueueUniquePeriodicWork("ScheduledNotificationManager",ExistingPeriodicWorkPolicy.REPLACE,notificationWorkRequest)
        Log.d("tag", "Periodic Scheduled Notification Worker Launched2" )

    }


    fun restartActivity() {
        // The current intent is reused so its extras, such as "activity_from", reach the new
        // instance.
        val intent = intent
        finish()
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.right_out)
    }


    fun resetBanglaDoseCounter(){
        // When no check date is stored, the fixed default string is parsed instead, so the first
        // call measures days from that date.
        val lastDate: Date = dateFormat.parse(prefManager.sharedPreferences.getString("lastBanglaDoesCheckDate", "2021-08-10")!!)
        val currentDate: Date = dateFormat.parse(todayDate())
        val diff: Int = daysBetween(lastDate, currentDate)
        Log.d("Does", "Bangla reset time dif is ->$diff ")
        // This runs at most once per 30 days. The counter goes back to 0 and today's date becomes
        // the new reference.
        if (diff >= 30) {
            Log.d("Does", "Bangla DOse Reset Successfully")
            prefManager.setBanglaDoseClickCount(0)
            // This stored string is parsed with dateFormat on the next call, so it has to stay in
            // yyyy-MM-dd form or parse fails.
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

        val syncWorkRequest =
            PeriodicWorkRequestBuilder<SyncWorker>( 15,
                TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("Worker_Sync")
                .build()
        Log.d("Worker_Sync", "Periodic Work request for sync is scheduled")

        // This string is the unique-work key. Changing it would leave work enqueued under the old
        // name running beside the new one.
        workManager.enqueueUniquePeriodicWork(
            "com.talrira.patientaid.background.worker.com.talrira.patientaid.background.worker.SyncWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            syncWorkRequest)
        // This stores the time the work was scheduled, not the time a sync actually ran.
        prefManager.editor.putLong("last_auto_sync_run_time",System.currentTimeMillis()).commit()

    }

    fun updateSubscriptionBanner() {
        val context: Context = applicationContext
        // Any exception while reading the network state counts as offline
        val isConnected = try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A network that is still connecting also counts as connected.
            activeNetworkInfo != null && (activeNetworkInfo.isConnected || activeNetworkInfo.isConnectedOrConnecting)
        } catch (e: Exception) {
            false
        }

        if (isConnected) {
            Log.d("Subscription", "Subscription Banner inited")
            // All banner logic is skipped once bannerInited is true. When offline, the banner is
            // left untouched rather than hidden.
            if (!bannerInited) {


                var pref1 = getSharedPreferences("PatientAid", 0)
                var pref = pref1.edit()

                if (pref1.getBoolean("sslIsSubscribed", false)) {
                    cvSubscriptionStatusBanner.visibility=View.GONE
                } else {


                    // This branch runs only when the user is not subscribed. Without the expired
                    // flag, both the premium icon and the banner are hidden.
                    if (prefManager.sharedPreferences.getBoolean("sslIsSubscribedExpired", false)) {
                        if(prefManager.getSubscriptionExpiredTime()!=0L) {
                            // The expired banner is only considered during the first 604800000 ms
                            // (7 days) after the stored expiry time. After that nothing here
                            // changes the views.
                            if (System.currentTimeMillis() - prefManager.getSubscriptionExpiredTime() < 604800000L) {
                                // If no showing time is stored, the fixed default is used as the
                                // last showing time.
                                var lastUserHomeTime: Long = prefManager.sharedPreferences.getLong(
                                    "lastSubscriptionStatusBannerShown",
                                    1289978158000L,
                                )


                                val currentTime: Long = System.currentTimeMillis()
                                val diff: Long = currentTime - lastUserHomeTime
                                Log.d("Subscription", "Subscription Expired dialog Time dif is -> $diff")
                                // 300000 ms is 5 minutes. A showing less than 5 minutes after the
                                // stored "lastSubscriptionStatusBannerShown" time is skipped.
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
                            // The expired flag is set but no expiry time was stored, so only the
                            // premium icon is hidden and the banner is left as it is.
                            ivPremiumStateIcon.visibility=View.GONE
                        }
                    }else{
                        ivPremiumStateIcon.visibility=View.GONE
                        cvSubscriptionStatusBanner.visibility=View.GONE
                    }


                }
            }
        } else {
            Log.d("Subscription", "No Internet ,Subscription Banner not inited")
        }
    }


}
