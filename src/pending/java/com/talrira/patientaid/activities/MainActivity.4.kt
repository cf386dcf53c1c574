package com.talrira.patientaid.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.talrira.patientaid.app.core.preferences.PrefManager
import bf.LanguageHelper
import c6.NetworkUtil
import cb.BackgroundUpdateAction
import cb.BaseActivity
import cb.ClaimOfflineAction
import cb.ClaimPremiumAction
import cb.DismissAction
import cb.InternetRequiredAction
import cb.SyncObserver
import cd.LocalDataHelper
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.company.CompanyActivity
import com.talrira.patientaid.activities.profile.ProfileActivity
import com.talrira.patientaid.background.scheduledNotification.ScheduledNotificationWorker
import com.talrira.patientaid.background.worker.SyncWorker2
import com.talrira.patientaid.bookmark.Bookmark
import e5.TopicCompleteListener
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nd.DatabaseHelper
import wd.NetworkDialogs
import wd.SubscriptionChecker
import y9.SubscribeCompleteListener

/**
 * The home screen with the navigation drawer. It routes drawer items, schedules background work
 * and shows subscription state.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var menu: Menu
    lateinit var headerView: View
    lateinit var navigationView: NavigationView
    lateinit var prefManager: PrefManager
    lateinit var cvUpgradePremium: CardView
    lateinit var ivPremiumStateIcon: ImageView
    var firebaseAnalytics: FirebaseAnalytics? = null
    var localDataHelper: LocalDataHelper? = null
    var databaseHelper: DatabaseHelper? = null

    lateinit var tvUserName: TextView
    var tabLayout: TabLayout? = null
    var selectedTab: Int? = null

    var myDrawerClosedOnce: Boolean = false
    var viewPager: ViewPager? = null
    var dots: Array<ImageView>? = null

    var tvSyncProgress: TextView? = null
    var clickCount: Int? = null
    var advertiseE: ViewPager? = null
    var englishMode: Boolean = true
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    var counter: Int? = 0

    /**
     * Every item, handled or not, ends with the drawer closed, and the selection is always
     * reported as handled.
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

                if (NetworkUtil.isOnline(this@MainActivity)) {
                    if (prefManager.isLoggedIn()) {
                        if (NetworkUtil.isOnline(this@MainActivity)) {
                            // The scope is created on each tap and is not tied to the activity, so
                            // the claim keeps running after the activity finishes.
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
                this@MainActivity.finish()

            }

            R.id.logout -> {
                // The menu title doubles as state: a title of "Login" or its Bangla form opens the
                // login screen and any other title logs out. Renaming either title string changes
                // which path runs.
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
                    // Not cancelable, so only the OK and cancel icons close this dialog.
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
                    ivOkLog.setOnClickListener {
                        doLogout()
                        Toast.makeText(
                            this@MainActivity,
                            "Successfully Logout",
                            Toast.LENGTH_LONG
                        ).show()
                        // finish() only marks the activity to close, so the startActivity below
                        // still runs from this context.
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
                    // "last" is passed as true to AboutUsActivity. This activity is finished right
                    // after.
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
                // firebaseAnalytics must be set before the share item is tapped, or this throws.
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

                // Flips the stored theme flag, then applies the new theme.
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

                // A missing "togg" key counts as true, meaning English, so the first toggle on a
                // fresh install switches to Bangla.
                if (prefsLocale.getBoolean("togg", true)){
                    editLocale.putBoolean("togg", false)
                    editLocale.putString("preferred_language", "Bangla")
                    // commit() writes synchronously, so the MainActivity started below already
                    // reads the new language.
                    editLocale.commit()

                    LanguageHelper.updateLocale(this@MainActivity)

                    // The screen is rebuilt by starting a fresh MainActivity and finishing this
                    // one, so every string is loaded again in the new locale.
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
                    // Flag 1 is PackageManager.GET_ACTIVITIES. A NameNotFoundException here means
                    // Gmail is not installed.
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
                    // Takes the first Gmail activity with a non-empty name that accepts
                    // ACTION_SEND with "text/html".
                    for (info in matches) {
                        if (info.activityInfo.packageName.equals("com.google.android.gm")) {
                            activityName = info.activityInfo.name
                            if (activityName != null && activityName.length > 0) {
                                break
                            }
                        }
                    }

                    // Reached when Gmail is installed but none of its activities matched. The
                    // exception is not caught in this method.
                    if (activityName == null) {
                        throw NullPointerException()
                    }
                    intent.setClassName("com.google.android.gm", activityName)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email_feedback)) //Email

                    // The version here is a literal, and the mailto fallback repeats it, so both
                    // must be kept in step.
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "FeedBack to Patient Aid version: 2.0.22"
                    ) //Subject
                    intent.putExtra(Intent.EXTRA_TEXT, added_info)

                    startActivity(intent)
                } else {
                    // Without Gmail, a mailto link is tried first, and the web mail page only if
                    // no app can open it.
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

        // Requires a DrawerLayout with id drawer_layout in the current content view. The cast
        // throws otherwise.
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        drawer.closeDrawers()

        return true
    }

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



        // Picks the title and body in the app's chosen language rather than the system locale.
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

        // show() can throw when the activity window is no longer valid. The views are still filled
        // in below either way, since they belong to the inflated view and not to the shown window.
        try{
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

    fun schedulePeriodicNotification() {
        // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
        val request = PeriodicWorkRequest.Builder(ScheduledNotificationWorker::class.java, 15, TimeUnit.MINUTES)
            .addTag("SN")
            .build()
        // With KEEP, an already enqueued "scheduled_notification_worker" is left as it is and this
        // request is dropped. A changed interval therefore reaches only installs that have no such
        // work yet.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "scheduled_notification_worker", ExistingPeriodicWorkPolicy.KEEP, request);
        Log.d("tag","Periodic Scheduled Notification Worker Launched")
    }

    fun updateDatabase(){


        // Any failure to query connectivity is treated as being offline.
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
            // Only one sync may run at a time. While the flag is set, a tap only shows a notice.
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
                prefManager.setSyncState(1)
                // The callback swaps the spinning view back for the sync card once the sync
                // reports back.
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

    lateinit var rotateAnimation: Animation

    var syncThread: Thread? = null

    /**
     * Failures to reach Firebase Messaging are ignored. The outcome of the request goes to the
     * listener.
     */
    fun subscribeToTopic(topicName: String) {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName)
                .addOnCompleteListener(SubscribeCompleteListener(topicName,this@MainActivity))
        } catch (e: Exception) {
        }
    }

    /**
     * Every 1.5 s the advertisement pager moves one page and wraps at the end. With 3 pages it
     * goes 0, 1, 2, 0. An empty or missing adapter leaves it alone.
     */
    fun startTimerThread() {
        // Each call starts a new thread and overwrites syncThread, so only the latest one can be
        // interrupted through this field.
        syncThread = object : Thread() {

            // The loop ends when the thread is interrupted. An interrupt during sleep lands in the
            // catch below and ends run().
            override fun run() {
                try {
                    while (!this.isInterrupted) {
                        sleep(1500)
                        // Moves the advertisement pager one page on
                        runOnUiThread {
                            advertiseE?.let { pager ->
                                val pageCount = pager.adapter?.count ?: 0
                                if (pageCount > 0) {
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

        // Runs at most once per 24 hours, and only while a network connection is available.
        val syncWork = PeriodicWorkRequest.Builder(SyncWorker2::class.java, 24, TimeUnit.HOURS)
            .setConstraints(constraints)
            .addTag("Worker_Sync")
            .build()

        val mWorkManager = WorkManager.getInstance(this)
        // KEEP leaves an existing "DailySyncWork" untouched, so calling this on every start does
        // not reset its 24 hour period.
        mWorkManager.enqueueUniquePeriodicWork("DailySyncWork",
            ExistingPeriodicWorkPolicy.KEEP, syncWork)

        mWorkManager.getWorkInfoByIdLiveData(syncWork.id).observe(this,SyncObserver())
        Log.d("MainActivity", "Periodic Sync Work Request Scheduled")

    }

    /**
     * Failures here are ignored as in subscribeToTopic. The outcome goes to the listener.
     */
    fun unsubscribeFromTopic(topicName: String) {
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName)
                .addOnCompleteListener(TopicCompleteListener(topicName, this@MainActivity))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Three outcomes. Not subscribed: "Basic", no upgrade card, no claim or transactions items.
     * Subscribed through SSL: "Premium" with the icon, and the upgrade card, filler items and
     * claim item hidden. Subscribed otherwise: "Basic" with the upgrade card and claim item shown.
     * Transactions shows only when subscribed and logged in.
     */
    fun updateSubscriptionUi() {
        if (SubscriptionChecker.isSubscribed(this@MainActivity)) {
            val menu = navigationView.menu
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
            // In this branch `menu` is the class property, not the local `navigationView.menu`
            // above, so the lateinit `menu` must already be set when the user is not subscribed.
            menu.findItem(R.id.claimPremium).setVisible(false)
            menu.findItem(R.id.transactions).setVisible(false)
        }
    }

}
