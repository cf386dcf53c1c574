/*
 * Shows the posts of one health-tips category, fetched from the web service by the category ID
 * passed in the launching intent, with a native ad or a locally stored banner ad below them.
 * onCreate reads the intent extras and sets up the title and theme. It then either loads posts or,
 * when no category ID arrived, sends the user to another screen based on the "form" extra.
 * Swipe-to-refresh and the retry button repeat the same connectivity check before reloading.
 * getPostResponse drives showFailedView and setListPost, which choose which of the progress bar,
 * list, empty layout and failed layout is visible. The ad path runs showNativeAdd first and falls
 * back to getToHealthTipsBottomImage, which picks a stored ad and hands it to callForLodeAds.
 */
package com.talrira.patientaid.activities.healthTips

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import utils.StringUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import adapters.OtpAlertDialogHolder
import adapters.PostAdapter
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import com.talrira.patientaid.api.post.models.PostResponseItem
import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.healthTipsResponse.CategoryResponse
import nativead.NativeAdLoader
import nativead.NativeAdPolicy
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import database.AdItem2
import database.DataAdapter
import database.DatabaseHelper
import events.EventLogger
import adlocation.SqlAppender
import helpers.AdSelector
import helpers.ToolbarHelper
import analytics.AnalyticsTracker
import theme.ThemeHelper
import ui.loadBannerAd

class CategoryPostActivity : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var prefManager: PrefManager
    private var adapter: OtpAlertDialogHolder? = null
    private var postAdapter: PostAdapter?=null
    /**
     * Null when the intent has no "post_category" extra; in that case no posts are ever fetched
     * and the screen navigates away according to form.
     */
    private var categoryID: String? = null
    private var adView: TemplateView? = null
    private var activity: String? = null
    /**
     * Origin marker from the "form" extra, matched by case-sensitive substring against
     * "health_tips", "directory_fragment" and "drug_fragment" to decide where back navigation and
     * the no-category case lead.
     */
    private var form: String? = null
    /**
     * Replaced with a fresh list on each getToHealthTipsBottomImage run, then filled from the
     * local database.
     */
    private var adsList: ArrayList<AdItem2>? = null
    private lateinit var dataAdapter: DataAdapter
    private var dbAdapter: DatabaseHelper? = null
    /**
     * Used in the toolbar title, passed to PostAdapter and sent with ad click events; falls back
     * to "Notify" only when the extra is absent.
     */
    var tipsName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_post)
        toolbar = findViewById(R.id.toolbar)
        prefManager = PrefManager(this)

        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseHelper(this)
        categoryID = intent.getStringExtra("post_category")
        tipsName = if (intent.hasExtra("tipsName")) intent.getStringExtra("tipsName") else "Notify"
        activity = intent.getStringExtra("activity")
        try {
            Log.d("TAG", "onCreate: $form")
            // form is assigned only when the extra exists, so it otherwise stays null, which
            // selects the MainActivity branches below.
            if (intent.hasExtra("form")) form = intent.getStringExtra("form")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The title suffix comes from a different string resource depending on the language
        // preference, e.g. "Diet | " followed by the app name when English is set.
        findViewById<TextView>(R.id.title_tool).text =
            if (prefManager.isEnglish())
                "$tipsName | ${getString(R.string.app_name)}"
            else "$tipsName | ${getString(R.string.patient_aid_bangla)}"
        ToolbarHelper.setupToolbar(this, toolbar)
        AnalyticsTracker.trackIntent(intent)
        // Runs after setContentView because it looks up views from the inflated layout.
        initDarkTheme()

        // Counts as online only when an active network exists and is connected or connecting; any
        // exception while querying leaves connected false, which leads to the failed view.
        var connected = false
        try {
            val conn = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = conn.activeNetworkInfo
            connected = networkInfo != null && (networkInfo.isConnected || networkInfo.isConnectedOrConnecting)
        } catch (ignored: Exception) {
        }
        if (connected) {
            if (categoryID != null) {
                getPostResponse(categoryID!!)
            } else {
                if (form != null) {
                    // A form containing "health_tips" returns to HealthTips with "last" = true and
                    // "activity" = "1"; the two fragment markers return to MainActivity; any other
                    // value matches no branch, so no navigation happens here.
                    if (form!!.contains("health_tips", ignoreCase = false)) {
                        val it = Intent(this@CategoryPostActivity, HealthTips::class.java)
                        it.putExtra("last", true)
                        it.putExtra("activity", "1")
                        startActivity(it)
                        overridePendingTransition(R.anim.left_in, R.anim.left_out)
                        finish()
                    } else if (form!!.contains("directory_fragment", ignoreCase = false)) {
                        startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
                        finish()
                    } else if (form!!.contains("drug_fragment", ignoreCase = false)) {
                        startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
                        finish()
                    }
                } else {
                    startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
                    finish()
                }
            }
        } else showFailedView(true, false)
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).setOnRefreshListener {
            swipeProgress(true)
            // Assigned inside the try; the catch returns early, so the value is always set when it
            // is read below.
            val connectedSwipe: Boolean
            try {
                val conn = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfoSwipe = conn.activeNetworkInfo
                connectedSwipe = networkInfoSwipe != null && (networkInfoSwipe.isConnected || networkInfoSwipe.isConnectedOrConnecting)
            } catch (ignored: Exception) {
                swipeProgress(false)
                return@setOnRefreshListener
            }
            if (connectedSwipe) {
                // Without a category ID a refresh cannot reload anything, so it navigates away
                // instead; unlike onCreate, the directory and drug branches only finish without
                // starting MainActivity.
                if (categoryID == null) {
                    if (form != null) {
                        if (form!!.contains("health_tips", ignoreCase = false)) {
                            val it = Intent(this@CategoryPostActivity, HealthTips::class.java)
                            it.putExtra("last", true)
                            it.putExtra("activity", "1")
                            startActivity(it)
                            overridePendingTransition(R.anim.left_in, R.anim.left_out)
                            finish()
                        } else if (form!!.contains("directory_fragment", ignoreCase = false)) {
                            finish()
                        } else if (form!!.contains("drug_fragment", ignoreCase = false)) {
                            finish()
                        }
                    } else finish()
                } else {
                    // Two nested 500 ms posts on the main looper delay the reload by about 1000 ms
                    // in total after the swipe.
                    Handler(Looper.getMainLooper()).postDelayed({
                        Handler(Looper.getMainLooper()).postDelayed({
                            getPostResponse(categoryID!!)
                        }, 500)
                    }, 500)
                }
            } else swipeProgress(false)
        }
        // Ad loading starts whether or not the device is online.
        showNativeAdd()
    }

    /**
     * Requests page 1 with 40 posts; the callback stops the refresh spinner and then picks a
     * state: on error, the failed layout with noItem = true (the "Something went wrong" message);
     * on an empty or null list, "No items found"; otherwise the list is shown.
     */
    private fun getPostResponse(categoryID: String) {
        WebService.getPosts(categoryID, 1, 40) { postList: List<PostResponseItem>?, error: String? ->
            swipeProgress(false)
            if (error == null) {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                if (!postList.isNullOrEmpty()) {
                    showFailedView(false, false)
                    setListPost(postList)
                } else {
                    showFailedView(false, true)
                }
            } else {
                showFailedView(true, true)
            }
        }
    }


    /**
     * Loads one stored ad into the bottom banner image, records an impression when the image
     * loads, and attaches a click handler that records the click and passes it to EventLogger.
     */
    private fun callForLodeAds(adItem2: AdItem2) {
        try {
            lifecycleScope.launch {
                // Fetch imageName and imageURl from the ad item
                val imageName = adItem2.imageName ?: adItem2.secondaryImageName
                // Name and URL fall back to the secondary values independently, so a primary name
                // can be paired with a secondary URL.
                val imageURl = adItem2.imageUrl ?: adItem2.secondaryImageUrl
                val advertType = adItem2.advertisementType

                // Ensure imageName and imageURl are not null or empty
                if (imageName.isNullOrEmpty() || imageURl.isNullOrEmpty()) {
                    Log.e("ChartFragment", "Image name or URL is missing.")
                    return@launch
                }

                // Fetch generic and company data from the database
                var genericName: String? = null
                var companyName: String? = null

                // Lookup runs on the IO dispatcher; a null companyId or genericId makes the
                // non-null assertion throw, which the catch swallows, leaving both names null.
                // finally closes the database on IO even after a failure.
                try {
                    // Open database and fetch generic and company names in the background
                    val genericData = withContext(Dispatchers.IO) {
                        dbAdapter?.openDatabase() // Open the database
                        dbAdapter?.getGenericAndCompanyName(adItem2.companyId!!, adItem2.genericId!!) // Query for generic and company names
                    }

                    genericData?.let {
                        genericName = it.first
                        companyName = it.second
                        Log.d("HealthTips", "Generic Name: $genericName, Company Name: $companyName")
                    } ?: Log.d("HealthTips", "No data found for genericID: ${adItem2.genericId!!} and companyID: ${adItem2.companyId!!}")
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    withContext(Dispatchers.IO) {
                        dbAdapter?.closeDatabase() // Close database
                    }
                }

                // Load the banner image for the ad
                val iv_template_banner = findViewById<ImageView>(R.id.iv_template_banner)
                try {
                    val isAdLoaded = loadBannerAd(this@CategoryPostActivity, imageName, imageURl, iv_template_banner)
                    // Proceed only if the ad was loaded successfully
                    if (isAdLoaded) {
                        // The ad name drops everything from the first run of digits to the end and
                        // turns underscores into spaces, e.g. "heart_care_12_banner" becomes
                        // "heart care ".
                        val datePattern = Pattern.compile("\\d+.*$")
                        val datePatternMatcher = datePattern.matcher(imageName)
                        val adName = datePatternMatcher.replaceAll("").replace("_", " ")
                        val adLocation = adItem2.location ?: ""
                        val adGenericName = genericName ?: ""
                        // Missing values are reported as "" for location and generic name and
                        // "N/A" for company, the same defaults the click handler uses.
                        val adCompanyName = companyName ?: "N/A"

                        // Track impression
                        AnalyticsTracker.trackAdImpression(adName, adLocation, adGenericName, adCompanyName, adItem2.adId)

                        // INVISIBLE keeps the placeholder's space in the layout while the banner
                        // shows; on a failed load both views become GONE so the space collapses.
                        findViewById<View>(R.id.view).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.iv_template_banner).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.iv_template_banner).visibility = View.GONE
                        findViewById<View>(R.id.view).visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Set click listener for the banner ad
                findViewById<ImageView>(R.id.iv_template_banner).setOnClickListener {
                    val datePattern = Pattern.compile("\\d+.*$")
                    val datePatternMatcher = datePattern.matcher(imageName)
                    val adName = datePatternMatcher.replaceAll("").replace("_", " ")
                    val adLocation = adItem2.location ?: ""
                    val adGenericName = genericName ?: ""
                    val adCompanyName = companyName ?: "N/A"

                    // Track click
                    AnalyticsTracker.trackAdClick(adName, adLocation, adGenericName, adCompanyName, adItem2.adId)

                    // Mark the ad click
                    prefManager.setAdClicked(true)
                    prefManager.setAdClickTime(System.currentTimeMillis()) // Set the click time

                    EventLogger.onAdClick(
                        advertType,
                        this@CategoryPostActivity,
                        "category_post",
                        null,
                        tipsName,
                        null,
                        null,
                        categoryID,
                        form
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Four layouts, selected by two flags: failed with noItem shows the no-item layout with an
     * error message; failed alone shows the failed layout; not failed with noItem shows "No items
     * found"; neither flag shows the list. Every branch hides the progress bar and keeps the swipe
     * layout visible.
     */
    private fun showFailedView(failed: Boolean, noItem: Boolean) {
        if (failed) {
            if (noItem) {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                findViewById<View>(R.id.lyt_no_item_home).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerViewHome).visibility = View.GONE
                findViewById<View>(R.id.lyt_failed_home).visibility = View.GONE
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).visibility = View.VISIBLE
                findViewById<TextView>(R.id.no_item_message).text = "Something went wrong! Please try again after sometime"
            } else {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                findViewById<View>(R.id.lyt_failed_home).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerViewHome).visibility = View.GONE
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).visibility = View.VISIBLE
                findViewById<View>(R.id.lyt_no_item_home).visibility = View.GONE
            }
            // The retry handler is set only in the failed states; each call replaces the previous
            // listener on the same button.
            findViewById<Button>(R.id.failed_retry).setOnClickListener {

                var connected = false
                try {
                    val conn = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = conn.activeNetworkInfo
                    connected =
                        networkInfo != null && (networkInfo.isConnected || networkInfo.isConnectedOrConnecting)
                } catch (ignored: Exception) {
                }

                if (connected) {
                    swipeProgress(true)
                    // Reload is delayed by 1000 ms; if no category ID exists, the spinner is
                    // simply stopped.
                    Handler(Looper.getMainLooper()).postDelayed({
                        categoryID?.let { getPostResponse(it) } ?: swipeProgress(false)
                    }, 1000)
                } else {
                    // Still offline, so the failed layout is shown again and the retry listener is
                    // reattached.
                    showFailedView(true, false)
                }
            }
        } else {
            if (noItem) {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                findViewById<View>(R.id.lyt_no_item_home).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerViewHome).visibility = View.GONE
                findViewById<View>(R.id.lyt_failed_home).visibility = View.GONE
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).visibility = View.VISIBLE
                findViewById<TextView>(R.id.no_item_message).text = "No items found"
            } else {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerViewHome).visibility = View.VISIBLE
                findViewById<View>(R.id.lyt_failed_home).visibility = View.GONE
                findViewById<View>(R.id.lyt_no_item_home).visibility = View.GONE
            }
        }
    }

    /**
     * Applies the dark surface color to the toolbar and every container only when the dark-mode
     * preference is set; otherwise the layout's own colors remain.
     */
    private fun initDarkTheme() {
        if (prefManager.isDarkMode() ) {
            ThemeHelper.applyDarkToolbar(this@CategoryPostActivity, this@CategoryPostActivity, toolbar)
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).setBackgroundColor(g0.a_2.getColor(this@CategoryPostActivity, R.color.dark_surface))
            findViewById<RecyclerView>(R.id.recyclerViewHome).setBackgroundColor(g0.a_2.getColor(this@CategoryPostActivity, R.color.dark_surface))
            findViewById<View>(R.id.view).setBackgroundColor(g0.a_2.getColor(this@CategoryPostActivity, R.color.dark_surface))
            findViewById<View>(R.id.lyt_no_item_home).setBackgroundColor(g0.a_2.getColor(this@CategoryPostActivity, R.color.dark_surface))
            findViewById<View>(R.id.lyt_failed_home).setBackgroundColor(g0.a_2.getColor(this@CategoryPostActivity, R.color.dark_surface))
            findViewById<ConstraintLayout>(R.id.layoutBg).setBackgroundColor(g0.a_2.getColor(this@CategoryPostActivity, R.color.dark_surface))
        }
    }

    /**
     * Binds a new OtpAlertDialogHolder to the list and submits the posts carried in a
     * CategoryResponse.
     */
    private fun setList(response: CategoryResponse) {
        adapter = OtpAlertDialogHolder(this)
        findViewById<RecyclerView>(R.id.recyclerViewHome).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewHome).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerViewHome).adapter = adapter
        adapter?.differ?.submitList(response.posts)
    }

    /**
     * A new adapter is created on every load, so a refresh replaces the adapter rather than
     * diffing against the earlier list.
     */
    private fun setListPost(postResponse: List<PostResponseItem>) {
        postAdapter = PostAdapter(this, tipsName!!)
        findViewById<RecyclerView>(R.id.recyclerViewHome).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewHome).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerViewHome).adapter = postAdapter
        postAdapter?.differ?.submitList(postResponse)
    }

    /**
     * Turning the spinner off takes effect at once; turning it on is posted to the view's queue so
     * it runs after the current frame work.
     */
    private fun swipeProgress(enable: Boolean) {
        if (!enable) {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).isRefreshing = enable
            return
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).post { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_home).isRefreshing = enable }
    }

    /**
     * After the default back handling, it routes by form as onCreate does: HealthTips for
     * "health_tips", MainActivity for the fragment markers or when form is null.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (form != null) {
                if (form!!.contains("health_tips", ignoreCase = false)) {
                    val it = Intent(this, HealthTips::class.java)
                    it.putExtra("last", true)
                    it.putExtra("activity", "1")
                    startActivity(it)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    finish()
                } else if (form!!.contains("directory_fragment", ignoreCase = false)) {
                    startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
                    finish()
                } else  if (form!!.contains("drug_fragment", ignoreCase = false)) {
                    startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
                    finish()
                }
        } else {
            startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Every menu item, including the toolbar's home button, is treated as a back press, and the
     * selection is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
        if (form != null) {
            if (form!!.contains("health_tips", ignoreCase = false)) {
                val it = Intent(this, HealthTips::class.java)
                it.putExtra("last", true)
                it.putExtra("activity", "1")
                startActivity(it)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (form!!.contains("directory_fragment", ignoreCase = false)) {
                startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
                finish()
            } else  if (form!!.contains("drug_fragment", ignoreCase = false)) {
                startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this@CategoryPostActivity, MainActivity::class.java))
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Looks up the native template, destroys its ad view and hides both the template and its
     * placeholder; any exception is logged and ignored.
     */
    private fun destroyNativeAd() {
        try {
            adView = findViewById(R.id.my_template);
            if (adView != null) {
                adView!!.nativeAdView.destroy();
                findViewById<View>(R.id.view).visibility = View.GONE;
                adView!!.visibility = View.GONE;
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad");
            e.printStackTrace();
        }
    }

    override fun onStop() {
        super.onStop()
        // The native ad is destroyed on every stop; onResume only tracks the screen, so returning
        // to this activity does not load a new native ad.
        destroyNativeAd()
    }

    private fun showNativeAdd() {

        val prefs = prefManager.pref
        // Last-shown time stored after a successful native ad, defaulting to an empty string,
        // which NativeAdPolicy.canShow receives as is.
        val pokestop = prefs.getString("NATIVE_LAST_SHOWN_CPA", "")!!
        val template = findViewById<TemplateView>(R.id.my_template)
        if (NativeAdPolicy.canShow(this, pokestop)) {
            findViewById<View>(R.id.view).visibility = View.VISIBLE
            val adLoader = NativeAdLoader(this)
            val adUnitId = resources.getString(R.string.health_tips_details_native)
            // On success the placeholder becomes INVISIBLE, the template is shown, and the time is
            // saved with commit, which writes synchronously, formatted "hh:mm aa", e.g. "03:45
            // PM", with no date part.
            adLoader.loadAd(this, template, adUnitId) { success ->
                if (success){
                    findViewById<View>(R.id.view).visibility = View.INVISIBLE
                    template.visibility = View.VISIBLE
                    Log.d("Native", "Native Ad Shown");
                    val calendar = Calendar.getInstance()
                    val sdf = SimpleDateFormat("hh:mm aa")
                    val currentTime = sdf.format(calendar.time)
                    prefManager.editor.putString("NATIVE_LAST_SHOWN_CPA", currentTime).commit()
                } else{
                    // A failed native load falls back to the stored banner ad and then removes the
                    // empty template.
                    getToHealthTipsBottomImage()
                    destroyNativeAd()
                }
            }
        } else{
            // When the policy refuses, the fallback banner loads only if the boolean read through
            // StringUtils.readBoolean is false, with false as its default; the template is
            // destroyed either way.
            if (!StringUtils.readBoolean(getSharedPreferences("PatientAid", MODE_PRIVATE),
                    "_context.getSharedPrefer\u2026(PREF_NAME, PRIVATE_MODE)", "pref.edit()","sslIsSubscribed", false)
            )
                getToHealthTipsBottomImage()
            destroyNativeAd()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("HealthTips CategoryPost")
    }

    /**
     * Picks a stored ad for the location whose ID maps to 10 and passes it to callForLodeAds, or
     * hides the placeholder when none is stored.
     */
    private fun getToHealthTipsBottomImage() {
        lifecycleScope.launch {
            adsList = ArrayList()

            val locationList = SqlAppender.allLocations()

            var adLocationID = 0
            // Takes the first location that maps to 10; adLocationID stays 0 if none does.
            for (location in locationList) {
                if (SqlAppender.locationId(location) == 10) {
                    adLocationID = location
                    break
                }
            }

            var pageName: String? = null

            // With no matching location, pageName stays null, so the non-null assertion in the
            // query below throws; the catch logs it and no banner appears.
            if (adLocationID != 0) {
                pageName = SqlAppender.locationName(adLocationID)
            }

            try {
                // Database access runs on the IO dispatcher, and the resulting list replaces
                // adsList.
                adsList = withContext(Dispatchers.IO) {
                    dataAdapter.openDatabase()
                    dataAdapter.getAds(10, pageName!!)
                }

                Log.d("CategoryPostActivity", "onCreate: AdLIST Size: $pageName")
                Log.d("CategoryPostActivity", "onCreate: AdLIST Size: " + adsList?.size)
                Log.d("CategoryPostActivity", "onCreate: AdLIST Size: $adsList")

                if (adsList!!.size > 0) {
                    // The list is non-empty here, so the random fallback used when selectAd
                    // returns null always has an ad to pick.
                    val adItem2 = AdSelector(this@CategoryPostActivity).selectAd(adsList!!, pageName!!, "0")

                    // Check if adItem2 is null before calling callForLodeAds
                    adItem2?.let {
                        Log.d("HealthTips", "onCreate: $it")
                        callForLodeAds(it)  // Call callForLodeAds with adItem2 as a parameter
                    } ?: run {
                        callForLodeAds(adsList!!.random())  // Fall back to a random ad from the list
                    }
                } else {
                    findViewById<View>(R.id.view).visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after success, an empty list or an exception; it closes the database on the
                // main thread, while the open happened on IO.
                dataAdapter.closeDatabase()
            }
        }
    }


}
