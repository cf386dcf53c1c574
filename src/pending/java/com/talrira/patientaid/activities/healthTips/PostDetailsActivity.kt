/*
 * Shows one health-tip post in full. onCreate reads the Post passed in the intent, picks English
 * or Bangla share text from PrefManager, recolours the layout for dark mode and, if a network is
 * available, asks WebService for the full post. The callback either fills in the heading, WebView
 * body, date and thumbnail or shows the failure layout. Pull-to-refresh and the retry button both
 * go through requestAction, which refetches after one second. A native ad is tried at the same
 * time, and when it is not shown a slot-11 banner ad is read from the local database and shown
 * instead.
 */
package com.talrira.patientaid.activities.healthTips

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.bumptech.glide.Glide
import com.talrira.patientaid.R
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import com.talrira.patientaid.connection.API
import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.healthTipsResponse.Post
import com.talrira.patientaid.retrofit.models.healthTipsResponse.PostHTD
import ed.NativeAdLoader
import ed.NativeAdPolicy
import nd.AdItem2
import nd.DataAdapter
import nd.DatabaseHelper
import ta.logInteraction
import w.AdvertisementType
import wd.AdListLoader
import wd.isConnected
import wd.setupToolbar
import analytics.AnalyticsTracker
import theme.ThemeHelper
import yd.showBannerAd
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Must be started with a serialized Post under EXTRA_OBJC; only its id and title are read here,
 * and everything shown on screen comes from the network response.
 */
class PostDetailsActivity : AppCompatActivity() {

    /**
     * Set once in onCreate; the share action reads its id and title, and every refetch uses its
     * id.
     */
    private var post: Post? = null
    lateinit var prefManager: PrefManager
    /**
     * bodyText and downloadText are chosen by language in onCreate and only read when building the
     * share text.
     */
    private var bodyText: String? = null
    private var downloadText: String? = null
    private var healthTips = ""
    lateinit var dataAdapter: DataAdapter
    lateinit var dbAdapter: DatabaseHelper
    /**
     * Null until getToPostDetailsBottomImage runs, then replaced with the ads loaded from the
     * database on each call.
     */
    private var adsList: ArrayList<AdItem2>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_details)
        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseHelper(this)


        // Casting to the non-null Post type throws if the extra is absent, so callers must always
        // supply it.
        post = intent.getSerializableExtra(EXTRA_OBJC) as Post
        // The language setting only changes the share heading and share sentences; the post
        // content itself comes back from the server as is.
        if (prefManager.isEnglish) {
            healthTips= "Health Tips"
            bodyText = "Click the link below for more details: "
            downloadText = "To get more health tips download Patient aid: "

        } else {
            healthTips = resources.getString(R.string.health_tips_bangla)
            bodyText = "বিস্তারিত জানতে নিচের লিংঙ্কে ক্লিক করুনঃ "
            downloadText = "আরো হেলথ টিপস পেতে পেশেন্ট এইড অ্যাপটি ডাউনলোড করুন: "

        }

        // Runs after setContentView because it looks up views from the inflated layout.
        initDarkTheme();
        onShareButtonClicked()
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            requestAction()
        }

        // Any exception while reading connectivity counts as offline.
        var isConnected: Boolean
        try {
            val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            // A connection that is still being set up counts as connected.
            isConnected = (networkInfo != null && (networkInfo.isConnected
                    || networkInfo.isConnectedOrConnecting))
        } catch (e: Exception) {
            isConnected = false
        }

        // Offline, the failure layout is shown instead, and its retry button goes through
        // requestAction to try again.
        if (isConnected) {
            fetchPostDetails(post?.id)
        } else {
            showFailedView(true, "No Internet Connection")
        }
        // The ad is placed whether or not the post could be fetched.
        placeAd()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to the screen counts again.
        AnalyticsTracker.logScreen("HealthTips Post Details");

    }

    override fun onStop() {
        super.onStop()
        // The native ad is destroyed and hidden on stop; placeAd runs only from onCreate, so it is
        // not reloaded when the activity restarts.
        destroyNativeAd()

    }


    /**
     * Does nothing in light mode, which leaves the layout's own colours in place.
     */
    fun initDarkTheme() {
        if (prefManager.isDarkMode) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar);
            ThemeHelper.applyTheme(this, this, toolbar);
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))

            findViewById<LinearLayout>(R.id.ll_title).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )
            findViewById<LinearLayout>(R.id.ll1).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )

            findViewById<RelativeLayout>(R.id.rl_webwiew).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )
            findViewById<RelativeLayout>(R.id.rlImage).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )
            findViewById<RelativeLayout>(R.id.rl3).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )
            findViewById<LinearLayout>(R.id.ll2).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )
            findViewById<View>(R.id.lyt_failed).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )
            // This overrides the dark_surface colour set at the top of the method, so the refresh
            // layout ends up with dark_card2.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )
            findViewById<NestedScrollView>(R.id.nsv).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

        }
    }


    /**
     * id!! throws if the post has no id. A status of "ok" fills the screen and clears the failure
     * view; any other status, a null response or an error shows the failure message.
     */
    private fun fetchPostDetails(id: Int?) {
        WebService.getPostDetails(id!!) { response, e ->
            if (e == null) {
                if (response?.status == "ok") {
                    displayPostDetails(response.post)
                    showFailedView(false, null)
                    swipeProgress(false)
                } else {
                    showFailedView(true, "Something Went Wrong! Please retry after some time")
                }
            } else {
                showFailedView(true, "Something Went Wrong! Please retry after some time")
            }
        }
    }

    /**
     * The heading joins the category titles with ", ", for example categories A, B and C give "A,
     * B, C", while an empty list leaves it blank. Html.fromHtml turns HTML entities in titles into
     * plain characters.
     */
    private fun displayPostDetails(htd: PostHTD) {
        val title = findViewById<TextView>(R.id.title_tool)

        title.text = Html.fromHtml(StringBuilder().apply {
            when {
                htd.categories.size == 1 -> append(htd.categories[0].title)
                htd.categories.size > 1 -> {
                    append(htd.categories[0].title)
                    for (i in 1 until htd.categories.size) {
                        append(", ${htd.categories[i].title}")
                    }
                }
            }
        }.toString())

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar)

        val content = findViewById<WebView>(R.id.content)
        Log.d("POST", htd.content)
        // The CSS is put before the post body so that images and iframes scale to the view width
        // and tables fill it.
        val html_data =
            "<style>img{max-width:100%;height:auto;} iframe{width:100%;}</style><style>table {width: 100%;margin-left: 2px;}table th {background-color: #1f323d;color: #ffffff;font-weight: bold;}table th td{font-size: 8px;}table td {font-size: 7px;ont color=:#ffffff}</style>" + htd.content
        Log.e("html_data",html_data.replace("0",""))
        Log.e("html_data2", html_data)
        Log.e("SS","<style>table {width: 100%;margin-left: 2px;}table th {background-color: #1f323d;color: #ffffff;font-weight: bold;}table th td{font-size: 8px;}table td {font-size: 7px;ont color=:#ffffff}</style>".replace("0",""))

        // JavaScript has to be on for the dark-mode script below to change the text colour.
        content.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
            allowFileAccess = true
            loadsImagesAutomatically = true
        }
        content.setBackgroundColor(Color.TRANSPARENT)
        content.webChromeClient = WebChromeClient()
        // In dark mode the body text is switched to white once the page has loaded; in light mode
        // no WebViewClient is set.
        if (prefManager.isDarkMode) {
            // Switch the page text to white once it has loaded
            content.webViewClient = object : WebViewClient(){
                override fun onPageFinished(view: WebView, url: String) {
                    content.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");")
                }

            }
        }
        val texttohtml = html_data
        // Removes the literal "No related posts." text from the post body.
        val texttohtml2 = texttohtml.replace("No related posts.","")
        // API.BASE_URL is used as the base, so relative links and image paths in the content
        // resolve against it.
        content.loadDataWithBaseURL(
            API.BASE_URL,
            texttohtml2,
            "text/html",
            "utf-8",
            ""
        )

        // Returning true for ACTION_MOVE consumes drags so the WebView never gets them; every
        // other action returns false and reaches the WebView.
        content.setOnTouchListener { v, event ->
            event.action == MotionEvent.ACTION_MOVE
        }

        val dates = findViewById<TextView>(R.id.date)
        dates.text = htd.date
        val category = findViewById<TextView>(R.id.category)
        category.text = Html.fromHtml(htd.title)
        val image = findViewById<ImageView>(R.id.image)
        var url2 = ""
        // A thumbnail is only loaded when htd.thumbnail is non-empty. The medium thumbnail URL is
        // preferred; otherwise the first JPEG or PNG attachment is used, and if neither exists
        // url2 stays empty.
        if (!htd.thumbnail.isNullOrEmpty()) {
            if (htd.thumbnailImages.medium.url.isNullOrEmpty()) {
                for (attachment in htd.attachments) {
                    Log.e("attach", attachment.toString() + "")
                    if (attachment.mimeType == "image/jpeg" || attachment.mimeType == "image/png") {
                        url2 = attachment.url
                        break
                    }
                }
            } else {
                url2 = htd.thumbnailImages.medium.url
                Log.e("url", url2)
            }

            // Glide loads the image only when the device is online at this moment.
            if (isConnected()) {
                Glide.with(this)
                    .load(url2)
                    .into(image)
            }
        }


        Log.e("post", htd.toString() + "")
    }

    private fun placeAd() {
        showNativeAdd()
    }

    /**
     * NativeAdPolicy decides from the time string of the last shown native ad; an empty string is
     * passed when none has been recorded.
     */
    private fun showNativeAdd() {
        val lastShowTestNativeAdShownPDA = prefManager.prefs.getString("lastTestNativeAdShownPDA", "")
        val adNativeContainer = findViewById<TemplateView>(R.id.my_template)
        val nativeAdPolicy = NativeAdPolicy.shouldShow(this, lastShowTestNativeAdShownPDA!!)

        if (nativeAdPolicy) {
            val nativeLoader = NativeAdLoader(this)
            val testAd = this.resources.getString(R.string.ambulance_native)
            // The callback says whether the ad was actually shown; if it was not, the banner ad is
            // tried instead.
            nativeLoader.load(this, adNativeContainer, testAd) { isShown ->
                if (isShown) {
                    adNativeContainer.visibility = View.VISIBLE
                    Log.d("Native", "Native Ad Shown")


                    val calendar = Calendar.getInstance()
                    // Stores only a 12-hour clock time with an AM/PM marker, such as "03:45 PM",
                    // with no date; that string is what NativeAdPolicy receives next time.
                    val dateFormat: SimpleDateFormat = SimpleDateFormat("hh:mm aa")
                    val dateTime: String = dateFormat.format(calendar.getTime())
                    // commit writes to storage synchronously before returning.
                    prefManager.editor.putString("lastTestNativeAdShownPDA", dateTime).commit()

                } else {
                    adNativeContainer.visibility = View.GONE
                    getToPostDetailsBottomImage()
                }
            }
        } else {
            // When the policy refuses, the banner is tried only if the "sslIsSubscribed" flag is
            // false, which is its default.
            destroyNativeAd()
            val sharedPreferences = getSharedPreferences("PatientAid", 0)
            val isSslIsSubscribed = sharedPreferences.getBoolean("sslIsSubscribed", false)
            if (!isSslIsSubscribed) {
                getToPostDetailsBottomImage()
            }
        }
    }

    /**
     * Any failure is logged and swallowed, so onStop never throws because of the ad view.
     */
    private fun destroyNativeAd() {
        try {
            val adNativeContainer = findViewById<TemplateView>(R.id.my_template)
            if (adNativeContainer != null) {
                adNativeContainer.destroy()
                adNativeContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }


    private fun onShareButtonClicked() {
        findViewById<ImageView>(R.id.share)
            .setOnClickListener { shareButtonListener(this, it) }
    }

    /**
     * Hiding the spinner is applied at once, while showing it is posted to the view's message
     * queue and runs after the current work.
     */
    private fun swipeProgress(show: Boolean) {
        if (!show) {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = show
            return
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = show
        }
    }

    /**
     * The text holds the heading, the quoted post title, the body sentence with a link built from
     * the post id, and the download sentence. It needs post to be set.
     */
    private fun shareButtonListener(context: PostDetailsActivity, view: View?) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"

        val content =
                "$healthTips\n\"${Html.fromHtml(post!!.title)}\"\n" + bodyText + "http://www.health-tips.example/?p=${post!!.id}\n\n" + "$downloadText https://goo.gl/nbVswh"

        share.putExtra(Intent.EXTRA_SUBJECT, "Get all kind of health information.")
        share.putExtra(Intent.EXTRA_TEXT, content)

        startActivity(Intent.createChooser(share, "Share this tips"))

    }

    private fun failedRetryListener(context: PostDetailsActivity, view: View?) {
        requestAction()
    }

    private fun refetchPostDetails(it: PostDetailsActivity) {
        fetchPostDetails(post?.id)
    }

    /**
     * Hides the failure view and shows the spinner, then refetches after 1000 ms on the main
     * looper.
     */
    private fun requestAction() {
        showFailedView(false, "")
        swipeProgress(true)
        Handler(Looper.getMainLooper()).postDelayed(
            { refetchPostDetails(this@PostDetailsActivity) },
            1000
        )
    }

    /**
     * The retry listener is set again on every call, replacing the previous one, so it is in place
     * whichever way the view is toggled.
     */
    private fun showFailedView(show: Boolean, message: String?) {
        if (show) {
            findViewById<View>(R.id.lyt_main_content).visibility = View.GONE
            findViewById<View>(R.id.lyt_failed).visibility = View.VISIBLE
            findViewById<TextView>(R.id.failed_message).text = message
        } else {
            findViewById<View>(R.id.lyt_main_content).visibility = View.VISIBLE
            findViewById<View>(R.id.lyt_failed).visibility = View.GONE
        }
        findViewById<Button>(R.id.failed_retry).setOnClickListener { failedRetryListener(this, it) }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
     */
    internal fun getToPostDetailsBottomImage() {
        lifecycleScope.launch {
            try {
                adsList = ArrayList()
                // If no AdvertisementType has id 11, typeName is null and the !! below throws; the
                // catch block logs it, so no ad is shown.
                val advertisementType = AdvertisementType.values().firstOrNull { it.id == 11 }?.typeName

                adsList = withContext(Dispatchers.IO) {
                    dataAdapter.clearAds()
                    dataAdapter.loadAds(11, advertisementType!!)
                }
                // With no ads for the slot, the separator view is hidden and no banner is shown.
                if (adsList!!.size <= 0) {
                    findViewById<View>(R.id.view).visibility = View.GONE
                    return@launch
                } else {
                    // AdListLoader picks an ad for this type; when it returns null, a random ad
                    // from the loaded list is used instead.
                    val item: AdItem2? = AdListLoader(this@PostDetailsActivity).fetch(adsList!!, advertisementType!!,"0")

                    if (item != null) {
                        Log.d("HealthTips", "onCreate: "+item)
                        callForLodeAds(item)
                    } else {
                        // No matching ad found, fall back to a random one
                        callForLodeAds(adsList!!.random())
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                // release runs in finally, so it also happens after the early return and after
                // failures.
                withContext(Dispatchers.IO) { dataAdapter.release() }
            }
        }
    }

    /**
     * Shows one banner ad: resolves its image name and URL, records the ad in the database,
     * displays the banner and sets up click tracking.
     */
    private fun callForLodeAds(b2: AdItem2) {
        try {
            lifecycleScope.launch {
                // Each value falls back to its alternative field; if either is still null or
                // empty, nothing is shown.
                val imageName2 = b2.imageName ?: b2.imageNameFallback
                val imageUrl = b2.imageUrl ?: b2.imageUrlFallback


                if (imageName2.isNullOrEmpty() || imageUrl.isNullOrEmpty()) {
                    Log.e("ChartFragment", "Image name or URL is missing.")
                    return@launch
                }

                var adDetails: Triple<String, String, String>? = null
                try {
                    adDetails = withContext(Dispatchers.IO) {
                        dbAdapter.prepare()
                        // saveAd returns a Triple whose first and second values are logged as the
                        // generic and company names; it needs non-null company and generic ids.
                        dbAdapter.saveAd(b2.companyId!!, b2.genericId!!)
                    }

                    if (adDetails != null) {
                        val genericName = adDetails.first
                        val companyName = adDetails.second

                        Log.d("HealthTips", "Generic Name: $genericName, Company Name: $companyName")


                    } else {

                        Log.d("HealthTips", "No data found for genericID: ${b2.genericId!!} and companyID: ${b2.companyId!!}")

                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    // The database is closed in finally, so it is closed even when saveAd throws.
                    withContext(Dispatchers.IO) {  dbAdapter.close() }
                }

                try {
                    val dhakaAds = findViewById<ImageView>(R.id.iv_template_banner)
                    // showBannerAd runs on the IO dispatcher and reports whether the image was
                    // placed into the banner view.
                    val isBannerShown = withContext(Dispatchers.IO) {  showBannerAd(this@PostDetailsActivity ,imageName2, imageUrl, dhakaAds) }

                    if (isBannerShown) {
                        // Removes the first run of digits and everything after it, then turns
                        // underscores into spaces, for example "pain_relief_12_a" becomes "pain
                        // relief ".
                        val cleanedAdName2 = imageName2.replace("\\d+.*$".toRegex(), "").replace("_", " ")

                        // "N/A" is logged for any value that is missing, including when saveAd
                        // failed or found nothing.
                        AnalyticsTracker.logAdShown(cleanedAdName2, b2.category ?: "N/A", adDetails?.first ?: "N/A", adDetails?.second ?: "N/A", b2.adId)

                        findViewById<ImageView>(R.id.iv_template_banner).visibility = View.VISIBLE
                        // Once the banner is shown, the separator is made INVISIBLE and still
                        // keeps its space, while in the other case both views are GONE.
                        findViewById<View>(R.id.view).visibility = View.INVISIBLE
                    } else {
                        findViewById<ImageView>(R.id.iv_template_banner).visibility = View.GONE
                        findViewById<View>(R.id.view).visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // The click listener is set even when the banner is not shown. Each click logs the
                // ad and records isAdShown and the current time in PrefManager.
                findViewById<ImageView>(R.id.iv_template_banner).setOnClickListener {
                    val cleanedAdName2 = imageName2.replace("\\d+.*$".toRegex(), "").replace("_", " ")
                    AnalyticsTracker.logAdClick(cleanedAdName2, b2.category ?: "N/A", adDetails?.first ?: "N/A", adDetails?.second ?: "N/A", b2.adId)
                    prefManager.isAdShown = true
                    prefManager.adShownTime = System.currentTimeMillis()
                    b2.adType.logInteraction(this@PostDetailsActivity, "post_details")
                }
            }
        } catch (e: IOException) {
            findViewById<ImageView>(R.id.iv_template_banner).visibility = View.GONE
            findViewById<View>(R.id.view).visibility = View.GONE
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The intent extra key under which callers pass the serialized Post.
         */
        const val EXTRA_OBJC = "key.EXTRA_OBJC"
    }
}
