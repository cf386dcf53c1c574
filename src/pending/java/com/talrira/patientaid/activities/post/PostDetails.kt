/*
 * Shows one health-tip post fetched by id and manages the screen's loading, failure and native-ad
 * states. onCreate reads the post id from the intent, picks English or Bangla strings and applies
 * dark colours. It then requests the post through WebService with a PostDetailsCallback built on
 * this activity, or shows the failed view when offline. Retries from pull-to-refresh or the retry
 * button go through requestAction, which hides the failure view, shows the spinner and refetches
 * after one second. A native ad loads only when NativeAdPolicy allows it; otherwise the ad view is
 * removed and a subscription check may start, and the ad is destroyed whenever the activity stops.
 */
package com.talrira.patientaid.activities.post

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.R
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import com.talrira.patientaid.retrofit.api.WebService
import ed.NativeAdLoader
import ed.NativeAdPolicy
import nd.AdItem2
import nd.DataAdapter
import nd.DatabaseHelper
import ug.c0
import yc.PostDetailsCallback
import yc.NativeAdCallback
import yc.SubscriptionCheck
import theme.ThemeHelper
import androidx.core.content.ContextCompat
import java.util.ArrayList

class PostDetails : AppCompatActivity() {
    private lateinit var prefManager: PrefManager
    var postId: Int? = null
    private var title: String = ""
    private lateinit var linkMessage: String
    lateinit var downloadMessage : String
    private lateinit var postItems: ArrayList<AdItem2>
    private lateinit var adHelper : DataAdapter
    private lateinit var connectionHelper : DatabaseHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_details)

        prefManager = PrefManager(this@PostDetails)
        adHelper = DataAdapter(this@PostDetails)
        connectionHelper = DatabaseHelper(this@PostDetails)

        val i = intent
        // A missing extra yields -1, and that value is still what later requests send as the post
        // id.
        val extra = i.getIntExtra("postResponseItem", -1)
        this.postId=extra


        // These strings are set before any request starts, so the lateinit linkMessage is filled
        // for every later reader. English uses fixed literals; any other language uses a Bangla
        // resource and Bangla literals.
        if (prefManager.isEnglish()) {
            title = "Health Tips"
            linkMessage = "Click the link below for more details: "
            downloadMessage="To get more health tips download Patient aid: "
        } else {
            title = resources.getString(R.string.health_tips_bangla)
            linkMessage = "বিস্তারিত জানতে নিচের লিংঙ্কে ক্লিক করুনঃ "
            downloadMessage = "আরো হেলথ টিপস পেতে পেশেন্ট এইড অ্যাপটি ডাউনলোড করুন: "
        }

        // Dark mode repaints each container. swipe_refresh_layout is coloured twice and ends as
        // dark_card2.
        if (prefManager.isDarkMode()) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            ThemeHelper.applyDarkTheme(this, this, toolbar)
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_surface))

            val llTitle = findViewById<LinearLayout>(R.id.ll_title)
            llTitle.setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))

            val ll1 = findViewById<LinearLayout>(R.id.ll1)
            ll1.setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))

            val rlWebview = findViewById<RelativeLayout>(R.id.rl_webwiew)
            rlWebview.setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))

            val rlImage = findViewById<RelativeLayout>(R.id.rlImage)
            rlImage.setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))

            val rl3 = findViewById<RelativeLayout>(R.id.rl3)
            rl3.setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))

            val ll2 = findViewById<LinearLayout>(R.id.ll2)
            ll2.setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))

            findViewById<View>(R.id.lyt_failed).setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))
            findViewById<NestedScrollView>(R.id.nsv).setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_card2))
            findViewById<View>(R.id.view).setBackgroundColor(ContextCompat.getColor(this@PostDetails, R.color.dark_surface))
        }

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Pull-to-refresh reuses requestAction, so it gets the same one-second delay as the retry
        // button.
        swipeRefreshLayout.setOnRefreshListener {
            requestAction()
        }

        // Checks for an active network connection
        val isConnected = try {
            val connectivityManager = getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // A network that is still connecting counts as connected, and any exception from the
            // lookup is treated as offline.
            activeNetworkInfo != null && (activeNetworkInfo.isConnected || activeNetworkInfo.isConnectedOrConnecting)
        } catch (e: Exception) {
            false
        }

        if (isConnected) {
            // Unlike requestAction, this first load neither shows the spinner nor waits before
            // fetching.
            WebService.getPostsDetails(
                postId!!,
                PostDetailsCallback(this@PostDetails)
            )
        } else {
            // Showing the failure layout also wires the retry button, so the user can try again
            // from here.
            showFailedView(true, "No Internet Connection")
        }

        val oldAdShowTimeDA = prefManager.pref.getString("lastTestNativeAdShownPDA", "")!!
        val layout = findViewById<TemplateView>(R.id.my_template)
        // When allowed, the divider view is made visible and an ad is requested into my_template
        // with the ambulance_native string; NativeAdCallback receives the same template.
        if (NativeAdPolicy.isAllowed(this@PostDetails, oldAdShowTimeDA)) {
            findViewById<View>(R.id.view).setVisibility(View.VISIBLE)
            val loader = NativeAdLoader(this@PostDetails)
            val code = resources.getString(R.string.ambulance_native)
            loader.load(this@PostDetails, layout, code, NativeAdCallback(this@PostDetails, layout))

        } else {
            // When not allowed, the template is destroyed and hidden, and a subscription check
            // starts only if sslIsSubscribed is false or absent in the PatientAid preferences.
            destroyNativeAd()
            val preferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
            val checked = preferences.getBoolean("sslIsSubscribed", false)
            // Runs SubscriptionCheck in the lifecycle scope
            if (!checked)
                c0.d(
                    lifecycleScope,
                    null,
                    SubscriptionCheck(this, null),
                    3
                )
        }
    }

    /**
     * The ?. calls skip a missing template, and any exception is logged, so onCreate and onStop
     * can both call this without checking the ad's state.
     */
    fun destroyNativeAd() {
        try {
            val templateView = findViewById<TemplateView>(R.id.my_template)
            templateView?.destroyNativeAd()
            templateView?.visibility = View.GONE
        } catch (e: java.lang.Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }

    /**
     * Every menu item, not only home, is treated as back: onBackPressed runs, finish is called,
     * then the superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        finish()

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onStop() {
        super.onStop()
        // The ad is destroyed on every stop, and onCreate is the only place in this class that
        // loads one, so returning to the screen shows no ad.
        destroyNativeAd()
    }

    fun requestAction() {
        showFailedView(false, "")
        swipeProgress(true)
        // The fetch runs 1000 ms later on the main thread, and postId!! is read only when the
        // delay ends.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                WebService.getPostsDetails(postId!!, PostDetailsCallback(this@PostDetails))
            },
            1000
        )
    }


    /**
     * Toggles the main content against the failure layout; message is applied only when show is
     * true.
     */
    fun showFailedView(
        show: Boolean,
        message: String?
    ) {
        if (show) {
            findViewById<View>(R.id.lyt_main_content).visibility = View.GONE
            findViewById<View>(R.id.lyt_failed).visibility = View.VISIBLE
            (findViewById<View>(R.id.failed_message) as TextView).text = message
        } else {
            findViewById<View>(R.id.lyt_main_content).visibility = View.VISIBLE
            findViewById<View>(R.id.lyt_failed).visibility = View.GONE
        }
        (findViewById<View>(R.id.failed_retry) as Button).setOnClickListener {
            requestAction()

        }
    }


    /**
     * Turning the spinner off happens at once. Turning it on is posted to the view's queue and
     * checks that the view is still found before setting it.
     */
    fun swipeProgress(show: Boolean) {
        if (!show) {
            (findViewById<View>(R.id.swipe_refresh_layout) as SwipeRefreshLayout).isRefreshing =
                show
            return
        }
        findViewById<View>(R.id.swipe_refresh_layout).post {
            if (findViewById<View>(R.id.swipe_refresh_layout) != null) {
                (findViewById<View>(R.id.swipe_refresh_layout) as SwipeRefreshLayout).isRefreshing =
                    show
            }
        }
    }
}
