package com.talrira.patientaid.activities

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.AddButtonClickListener
import cb.AdvanceSearchClickListener
import cb.AppUpdateListener
import cb.AutoSlideThread
import cb.BaseActivity2
import cb.DelayedActivityTask
import cb.HomeAdsLauncher
import cb.ReopenAdLauncher
import cd.LocalDataHelper
import cd.SlidingImageAdapter
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.subscription.SubscriptionActivity
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nd.AdItem2
import nd.DatabaseHelper
import w.SqlAppender
import analytics.AnalyticsTracker
import zd.AdViewModel
import b0.AdCache

class MainActivity : BaseActivity2(),NavigationView.OnNavigationItemSelectedListener {
    lateinit var dontShowAdButton: TextView
    companion object {
        /**
         * JvmField exposes this as a plain static field for Java callers. It starts true and is
         * set false only in onDestroy.
         */
        @JvmField
        var isAppRunning: Boolean = true
    }

    lateinit var addViewer: RelativeLayout
    var currentTag: String?=null

    lateinit var animation : Animation
    lateinit var advertiseE : ViewPager

    lateinit var exitDialog : Dialog
    lateinit var dotsSlide : LinearLayout
    lateinit var coordinatorLayout: CoordinatorLayout
    var counter: Int? = 0
    lateinit var adLoader : LocalDataHelper
    lateinit var viewPager : ViewPager
    lateinit var tabLayout : TabLayout
    lateinit var txSync : TextView
    lateinit var cvSync : CardView
    lateinit var cvUpgradePremium : CardView
    lateinit var slidingImageAdapter: SlidingImageAdapter
    var adList : ArrayList<AdItem2>? = null

    lateinit var toolbarTitle : TextView
    var dbUpdatedFlag : Boolean? = null
    lateinit var dbAdapter : DatabaseHelper
    lateinit var prefManager: PrefManager

    lateinit var firebaseAnalytics: FirebaseAnalytics
    var englishMode : Boolean = false
    var clickCount: Int? = null

    lateinit var advertise : ViewPager
    var pageIndex : Int = 0
    lateinit var dots : Array<ImageView?>

    lateinit var syncThread: Thread
    lateinit var slideThread : Thread
    lateinit var adViewModel: AdViewModel
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * The listener is unregistered in onDestroy after super.onDestroy().
     */
    val appUpdateListener = AppUpdateListener(this)
    internal lateinit var view: View

    /**
     * isAppRunning is cleared before the threads are interrupted, so code that reads the flag
     * stops with them. Both threads are lateinit and throw if they were never assigned.
     */
    override fun onDestroy() {
        Log.d("tag", "onDestroy")
        isAppRunning = false
        slideThread.interrupt()
        syncThread.interrupt()
        super.onDestroy()
        appUpdateManager.unregisterListener(appUpdateListener)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // dbUpdatedFlag must be non-null before Back is pressed. When it is true, the dark
            // popup layout is used.
            val popLayout = if (dbUpdatedFlag!!) layoutInflater.inflate(R.layout.dark_normal_popup2,null,false)
                                    else layoutInflater.inflate(R.layout.normal_popup2,null,false)
            val builder = AlertDialog.Builder(this)
            builder.setView(popLayout)

            popLayout.findViewById<TextView>(R.id.title).text = getString(R.string.app_name)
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
            // A transparent window background lets the popup layout draw its own shape.
            exitDialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            exitDialog.show()
            // Returning true consumes Back. The activity closes only through the dialog's buttons.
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
        // A new AutoSlideThread is started on every resume, and slideThread keeps only the latest
        // one for onDestroy to interrupt.
        slideThread = AutoSlideThread(this)
        slideThread.start()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val menu = navigationView.menu
        prefManager.setHomeOpened(true)
        if (prefManager.isLoggedIn()) {
            // Titles follow prefManager.isEnglish(). The profile item is hidden while logged out,
            // and logout then reads as login.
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
            // The reopen ad needs three things: the is_reopen_app flag is set, sslIsSubscribed in
            // "PatientAid" is not true, and ad mode is 1. The flag is cleared and the show time is
            // stored before the ad opens, so the 30-minute branch waits a full interval
            // afterwards.
            prefManager.pref.getBoolean("is_reopen_app", false) && !getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("sslIsSubscribed", false) && prefManager.getAdMode() == 1 -> {
                prefManager.setReopenApp(false)
                val dontShowCustomAdsTime = System.currentTimeMillis()
                prefManager.editor.putLong("custom_home_ads_show_time", dontShowCustomAdsTime)
                    .commit()
                showPopupAd(ReopenAdLauncher(this))
            }
            else -> {
                val now = System.currentTimeMillis()
                // A missing timestamp reads as 0, so the first check always passes the interval
                // test. If an ad was shown at 10:00, a resume at 10:29 shows nothing and one at
                // 10:30 shows the ad.
                val lastShown = prefManager.pref.getLong("custom_home_ads_show_time", 0)
                // 1000 * 60 * 30 = 1,800,000 ms.
                val thirtyMinutes = 1000L * 60 * 30    // 1000 ms * 60 sec * 30 min

                if (now - lastShown >= thirtyMinutes && !getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("sslIsSubscribed", false)) {

                    // The time is committed synchronously before the ad opens. Ad mode 1 lets a
                    // later reopen take the reopen branch.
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

    override fun onStart() {
        super.onStart()
        checkNotificationIntent()

        //Check for dark mode
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            == Configuration.UI_MODE_NIGHT_YES
        ) {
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
  fun loadHomeSlider()
    {
        lifecycleScope.launch {
           try
           {
               var searchString : String? = null
               val mappingKey = SqlAppender.keys()
               var typeId = 0
               // The first key with type 3 wins. A typeId of 0 means none was found, and
               // searchString stays null.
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
               // Only freshly loaded ads are shuffled. The default list keeps its order and is
               // flagged with useCachedAds = true.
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
               // Both pagers share one adapter, and only the one matching englishMode is shown.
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
                   advertise.adapter = slidingImageAdapter
                   if (englishMode) {
                       advertiseE.visibility = View.VISIBLE
                       advertise.visibility = View.GONE
                   } else {
                       advertiseE.visibility = View.GONE
                       advertise.visibility = View.VISIBLE
                   }
                   // One dot is made per adapter page. setMargins takes pixels, so the 8 is not
                   // scaled by density.
                   counter = slidingImageAdapter.count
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
                       // The first dot starts active to match page 0.
                       if(dots.isNotEmpty())
                           dots[0]?.setImageDrawable(
                               ContextCompat.getDrawable(
                                   applicationContext,
                                   R.drawable.active_dot
                               )
                           )
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
                   advertise.addOnPageChangeListener(
                       DotIndicatorListener(this@MainActivity)
                   )
                   //This is for english mode
                   advertiseE.addOnPageChangeListener(
                       DotIndicatorListenerAlt(this@MainActivity)
                   )

                   startAutoSlide(this@MainActivity)
               } else {
                   Log.e("MainActivity", "adsList is empty or null!")
               }

           }catch (e: Exception){e.printStackTrace()}
            finally {
                // Cleanup runs on IO even when loading throws. Exceptions in the load are only
                // printed.
                withContext(Dispatchers.IO){
                    LocalDataHelper.HomeSliderCleanupCoroutine(this@MainActivity)
                }
            }


        }
    }
    var useCachedAds : Boolean = true

    var currentPage = 0

    fun runDelayed(delayMillis: Long){

        // Create a Handler
        val handler = Handler(Looper.getMainLooper())
        // The task is posted on the main looper, so it runs on the UI thread after delayMillis.
        handler.postDelayed(
            DelayedActivityTask(this, 1),
            delayMillis
        )
    }

    /**
     * This is implemented in native code. Its library must be loaded before the call, or the call
     * throws UnsatisfiedLinkError.
     */
    external fun stringFromJNI(): String
}
