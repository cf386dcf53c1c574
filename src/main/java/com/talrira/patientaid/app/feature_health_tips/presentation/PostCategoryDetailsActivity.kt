/*
 * Shows a single health-tip post. onCreate reads the post id, fetches the post and passes the
 * result to the companion's handlePostSuccess or handlePostError. On success, a second request
 * fetches the featured media. showPostDetails then starts a third request for category names while
 * it fills the WebView body, date, headline and image. Each request runs in its own lifecycleScope
 * coroutine, so the swipe spinner is cleared when the post request ends, not when the later ones
 * do. setErrorState switches between the content and failure layouts, and onCreate also shows
 * either a native ad or a sponsored banner read from the local database.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.ImageShuffler
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.file.loadPhotoFromInternalStorage
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.feature_calculator.SponsoredLinkClickListener
import com.talrira.patientaid.app.feature_health_tips.api.HealthTipsApi
import com.talrira.patientaid.app.feature_health_tips.models.MediaResponse
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityPostDetailsBinding
import app.analytics.AnalyticsLogger
import app.clicks.DispatchingClickListener
import logging.AppLog
import app.ui.ads.ResultHandler
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PostCategoryDetailsActivity : AppCompatActivity() {
    /**
     * View binding inflated in onCreate. The companion functions reach every view through it, so
     * it must be set before any of them run.
     */
    lateinit var binding: ActivityPostDetailsBinding
    /**
     * Share prefix and promo texts, set in onCreate to English or Bengali literals depending on
     * prefManager.togg.
     */
    var detailsLinkPrefix: String? = null
    var appPromoText: String? = null
    var postId: Int? = null
    var shareTitle: String = ""
    /**
     * Preference source for the language flag (togg), dark theme and last native-ad time. Both the
     * theme code and the companion callbacks read it.
     */
    lateinit var prefManager: PrefManager
    /**
     * Two separate database helpers. dataAdapter supplies sponsored ad rows, and dbAdapter
     * supplies the company and generic names for the chosen ad. Each is opened and closed around a
     * single query.
     */
    lateinit var dataAdapter: DataAdapter
    lateinit var dbAdapter: DatabaseAdapter

    /**
     * Builds the edge-to-edge layout, toolbar, language texts and dark colors, then starts the
     * post request and the ad. prefManager and both adapters are created before the request so the
     * callbacks and ad loaders can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Content draws behind the system bars, and the insets listener on layoutBg then pads it
        // so nothing sits under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        prefManager = PrefManager(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutBg, InsetsPaddingListener(16))
        // The toolbar becomes the action bar with the up arrow shown and the default title hidden,
        // because titleTool later shows the category names.
        setSupportActionBar(binding.toolbar)
        // Setup toolbar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Initialize data adapter
        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseAdapter(this)

        // Read the post id and the share texts
        postId = intent.getIntExtra("postResponseItem", -1)
        // When togg is true, English literals are used. Otherwise the title comes from a string
        // resource and the two prefixes are Bengali literals.
        if (prefManager.togg) {
            shareTitle = "Health Tips"
            detailsLinkPrefix = "Click the link below for more details: "
            appPromoText = "To get more health tips download Patient aid: "
        } else {
            shareTitle = resources.getString(R.string.str_health_tips)
            detailsLinkPrefix = "বিস্তারিত জানতে নিচের লিংঙ্কে ক্লিক করুনঃ "
            appPromoText = "আরো হেলথ টিপস পেতে পেশেন্ট এইড অ্যাপটি ডাউনলোড করুন: "
        }

        // Dark theme colors
        if (prefManager.isDarkThemeEnabled) {
            binding.toolbar.let {
                SystemBarsUtils.styleToolbarScreen(this, this, it)
            }
            binding.layoutBg.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.swipeRefreshLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.cinnamon_50
                )
            )
            binding.view.setBackgroundColor(ContextCompat.getColor(this, R.color.cinnamon_50))
            binding.lytMainContent.llTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            binding.layout.setBackgroundColor(ContextCompat.getColor(this, R.color.cinnamon_50))
            binding.lytMainContent.ll1.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.lytMainContent.rlWebwiew.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            binding.lytMainContent.rlImage.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            binding.rl3.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.lytMainContent.ll2.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.lytFailed.root.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.swipeRefreshLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            binding.lytMainContent.nsv.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }
        // Pull-to-refresh is handled by PostRefreshListener, which receives this activity.
        binding.swipeRefreshLayout.setOnRefreshListener(PostRefreshListener(this, 1))
        // Fetch post details
        postId?.let { id ->
            lifecycleScope.launch {
                // The spinner covers the post request only. The finally block hides it even when
                // the request throws or the coroutine is cancelled.
                setRefreshing(true)
                try {
                    // These isActive checks keep UI updates from running after lifecycleScope has
                    // been cancelled by the activity's destruction.
                    if (isActive) {
                        // A failed Result goes to handlePostError with its exception. Anything
                        // thrown instead lands in the catch below.
                        val result = HealthTipsApi.fetchPostsDetails(id, this@PostCategoryDetailsActivity)
                        if (isActive) {
                            if (result.isSuccess) {
                                handlePostSuccess(this@PostCategoryDetailsActivity, result.getOrNull())
                            } else {
                                handlePostError(this@PostCategoryDetailsActivity, result.exceptionOrNull())
                            }
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    // A CancellationException from leaving the screen is also an Exception and
                    // arrives here. isActive is false then, so neither the error screen nor the
                    // log is produced.
                    if (isActive) { //Only log if active
                        setErrorState("Something Went Wrong! Please retry after some time", true)
                        AppLog.error("Error fetching post or media details", emptyArray(), ex)
                    }
                } finally {
                    setRefreshing(false)
                }
            }
        } ?: setErrorState("Invalid post ID", true)

        /*--------------------------------------------------*/
        /** Native ad **/
        val lastShowTime = prefManager.lastTestNativeAdShownPDA
        val td: TemplateView = binding.myTemplate
        val adUnitId = resources.getString(R.string.native_advanced_unit_id)
        // Either the native template loads through ResultHandler, or it is destroyed and hidden
        // and the sponsored banner may take its place.
        if (AdMobUtil.canAdShow(this, lastShowTime)) {
            loadNativeAd(this, td, adUnitId, ResultHandler(6, td, this))
        } else {
            destroyNativeAd()
            // Load the sponsored image only for non-subscribed users
            if (SubscriptionUtil.isPremiumUserSsl(this) != true) {
                loadSponsoredImage()
            }
        }
    }

    /**
     * These functions act on the activity passed in, through its public binding and prefManager.
     * They must therefore only be called after onCreate has set both.
     */
    companion object {
        fun handlePostSuccess(
            activity: PostCategoryDetailsActivity,
            item: PostResponseItem?,
        ) {
            // A successful Result that holds no post is treated as a failure and shows the
            // localized error text.
            if (item != null) {
                activity.lifecycleScope.launch {
                    // Media is fetched by the post's featured_media id in a new coroutine, so
                    // onCreate's finally block does not wait for it.
                    val result = HealthTipsApi.fetchMediaDetails(item.featured_media, activity)
                    // A failed media request yields null media, and showPostDetails then skips the
                    // image.
                    val media = if (result.isSuccess) result.getOrNull()!! else null
                    showPostDetails(activity, item, media)
                    // Runs right after showPostDetails has launched its category request. It makes
                    // the content layout visible and hides the failure layout.
                    activity.setErrorState(null, false)
                }
            } else {
                val errorMessage = if (activity.prefManager.togg) "Failed to fetch post details" else "পোস্টের বিস্তারিত আনা ব্যর্থ হয়েছে"
                activity.setErrorState(errorMessage, true)
            }
        }

        fun handlePostError(
            activity: PostCategoryDetailsActivity,
            throwable: Throwable?
        ) {
            // UnknownHostException is a subclass of IOException, so its branch must stay first; if
            // the order were swapped, the IOException branch would catch both. Both network
            // branches show the same English text whatever the language, while HTTP and other
            // errors use the localized text.
            when (throwable) {
                is UnknownHostException -> {
                    AppLog.tag("NetworkError")
                    AppLog.debug("No Internet connection")
                    activity.setErrorState("No Internet Connection", true)
                }

                is IOException -> {
                    AppLog.tag("NetworkError")
                    AppLog.debug("Network I/O error: ${throwable.localizedMessage}")
                    activity.setErrorState("No Internet Connection", true)
                }

                is HttpException -> {
                    AppLog.tag("CategoryError")
                    // A 404 is logged only as a warning, and every other status is logged as an
                    // error with the exception. The screen shows the same failure text either way.
                    if (throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        AppLog.warn("Category not found (404)")
                    } else {
                        AppLog.error("HTTP Error: ${throwable.code()}", emptyArray(), throwable)
                    }
                    val errorMessage = if (activity.prefManager.togg) "Failed to fetch post details" else "পোস্টের বিস্তারিত আনা ব্যর্থ হয়েছে"
                    activity.setErrorState(errorMessage, true)
                }

                else -> {
                    AppLog.tag("CategoryError")
                    AppLog.error("Unexpected error", emptyArray(), throwable)
                    val errorMessage = if (activity.prefManager.togg) "Failed to fetch post details" else "পোস্টের বিস্তারিত আনা ব্যর্থ হয়েছে"
                    activity.setErrorState(errorMessage, true)
                }
            }
        }

        /**
         * Starts the category request in its own coroutine, then synchronously sets the toolbar,
         * WebView body, share button, date, headline and image. The category result only changes
         * titleTool, except network failures, which replace the content with the failure layout.
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun showPostDetails(
            activity: PostCategoryDetailsActivity,
            item: PostResponseItem,
            media: MediaResponse?,
        ) {
            /** Fetch Category Details From Server**/
            activity.lifecycleScope.launch {
                val result = HealthTipsApi.fetchCategoryDetails(item.id, activity)
                if (result.isSuccess) {
                    // A null success value becomes an empty list and therefore an empty title.
                    // Names are joined with ", ": [Diet] gives "Diet", [Diet, Heart] gives "Diet,
                    // Heart", and no names give "". Html.fromHtml then decodes any entities.
                    val categories = result.getOrNull() ?: emptyList()
                    activity.binding.titleTool.text = Html.fromHtml(
                        (if (categories.size == 1) categories[0].name else if (categories.size > 1) categories.mapIndexed { index, category ->
                            if (index == 0) category.name
                            else ", ${category.name}"
                        }.joinToString("") else ""
                                )
                    )
                } else {
                    val throwable = result.exceptionOrNull()
                    // Uses the same branch order as handlePostError. Here the network message is
                    // localized and switches to the failure layout, whereas HTTP and other errors
                    // are only logged.
                    when (throwable) {
                        is UnknownHostException -> {
                            AppLog.tag("NetworkError")
                            AppLog.debug("No Internet connection")
                            activity.setErrorState(
                                if (activity.prefManager.togg) "No Internet Connection" else "ইন্টারনেট নেই",
                                true
                            )
                        }

                        is IOException -> {
                            AppLog.tag("NetworkError")
                            AppLog.debug("Network I/O error: ${throwable.localizedMessage}")
                            activity.setErrorState(
                                if (activity.prefManager.togg) "No Internet Connection" else "ইন্টারনেট নেই",
                                true
                            )
                        }

                        is HttpException -> {
                            if (throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                AppLog.tag("CategoryError")
                                AppLog.warn("Category not found (404)")
                            } else {
                                AppLog.tag("CategoryError")
                                AppLog.error("HTTP Error: ${throwable.code()}", emptyArray(), throwable)
                            }
                        }

                        else -> {
                            AppLog.tag("CategoryError")
                            AppLog.error("Unexpected error", emptyArray(), throwable)
                        }
                    }
                    // Every failure path, network ones included, ends with this fallback title.
                    activity.binding.titleTool.text = Html.fromHtml("No categories found")
                }
            }

            // Toolbar setup
            AppUtils.setupToolbar(activity, activity.binding.toolbar)

            // These colors are injected into the inline stylesheet so the post body follows the
            // app theme: white on #121212 in dark mode, black on white otherwise.
            val isDarkMode = activity.prefManager.isDarkThemeEnabled
            val textColor = if (isDarkMode) "#ffffff" else "#000000"
            val backgroundColor = if (isDarkMode) "#121212" else "#ffffff"

            // Prepare styled HTML
            val htmlContent = """
        <html>
        <head>
            <style>
                body { color: $textColor; background-color: $backgroundColor; }
                img { max-width:100%; height:auto; }
                iframe { width:100%; }
                table { width:100%; margin-left:2px; }
                table th { background-color: #1f323d; color:#ffffff; font-weight:bold; }
                table td { font-size:7px; color:#ffffff; }
            </style>
        </head>
        <body>
            ${item.content.rendered}
        </body>
        </html>
    """.trimIndent()

            // WebView setup
            activity.binding.lytMainContent.content.apply {
                // JavaScript must stay enabled for the dark-theme onPageFinished hook below, which
                // runs a javascript: URL.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.builtInZoomControls = true
                settings.allowFileAccess = true
                settings.loadsImagesAutomatically = true
                // A transparent WebView background lets the surrounding layout color show through.
                setBackgroundColor(0)
                webChromeClient = WebChromeClient()
                // Only dark theme installs a custom WebViewClient. It forces the body text white
                // after each page load, on top of the stylesheet color.
                if (activity.prefManager.isDarkThemeEnabled) {
                    // Switch the page text to white once it has loaded
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");")
                        }
                    }
                }
                // Relative links and images in the post resolve against AppUtils.secondaryConfig.
                // The text "No related posts." is stripped from the whole document before loading,
                // and the history URL is empty.
                loadDataWithBaseURL(
                    AppUtils.secondaryConfig,
                    htmlContent.replace("No related posts.", ""),
                    "text/html",
                    "utf-8",
                    ""
                )
                // On touch down, the parent is told not to intercept, so the WebView keeps scroll
                // and zoom gestures inside the scrolling container; touch up releases that.
                // Returning false lets the WebView still handle every event.
                setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN)
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    else if (event.action == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    false
                }
            }
            // Share taps go to DispatchingClickListener along with this post item.
            activity.binding.lytMainContent.share.setOnClickListener(
                DispatchingClickListener(21, activity, item)
            )
            // Date formatting
            activity.binding.lytMainContent.date.text = item.date?.takeIf { it.trim().isNotEmpty() }?.let {
                try {
                    SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(it)?.let { date ->
                        SimpleDateFormat("MMMM dd, yyyy hh:mm").format(date)
                    }
                } catch (_: ParseException) {
                    null
                }
            } ?: ""

            // Title and image loading using Glide
            activity.binding.lytMainContent.category.text = Html.fromHtml(item.title.rendered)
            val imageUrl = media?.source_url
            // The load is skipped when there is no URL, or when the activity is finishing or
            // destroyed, because this code runs after the media request and the user may have
            // left.
            if (!imageUrl.isNullOrEmpty() && !activity.isDestroyed && !activity.isFinishing) {
                Glide.with(activity)
                    .load(imageUrl)
                    .into(activity.binding.lytMainContent.image)
            }
            AppLog.tag("post")
            AppLog.debug(item.toString())
        }
    }

    /**
     * Turning the spinner on is posted to the view's queue, so it applies after pending layout
     * work. Turning it off is applied at once.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        if (!isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        } else {
            binding.swipeRefreshLayout.post(Runnable {
                binding.swipeRefreshLayout.isRefreshing = isRefreshing
            })
        }
    }

    /**
     * Central switch between the content and failure layouts. It always stops the spinner first,
     * and it attaches the retry listener on every call, even when the content is shown.
     */
    fun setErrorState(message: String?, isError: Boolean) {
        setRefreshing(false)
        if (isError) {
            binding.lytMainContent.root.visibility = View.GONE
            binding.lytFailed.root.visibility = View.VISIBLE
            binding.lytFailed.failedMessage.text = message
        } else {
            binding.lytMainContent.root.visibility = View.VISIBLE
            binding.lytFailed.root.visibility = View.GONE
        }
        binding.lytFailed.failedRetry.setOnClickListener(PostNavigationClickListener(this, 1))
    }

    /**
     * Any selected menu item, not only the up arrow, goes back and finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The native ad is torn down on every stop. Ads are requested only in onCreate, so the
     * template stays hidden on return until the activity is recreated.
     */
    override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    /*--------------------------------------------------*/
    /** native Ad**/
    fun destroyNativeAd() {
        try {
            val td: TemplateView = binding.myTemplate
            td.destroyNativeAd()
            td.visibility = View.GONE
        } catch (e: Exception) {
            AppLog.tag("Native")
            AppLog.error("Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }

    /*--------------------------------------------------*/
    /** Sponsored image ad **/
    fun loadSponsoredImage() {
        binding.myTemplate.visibility = View.GONE
        lifecycleScope.launch { // Coroutine in the Main Dispatcher
            try {
                // The type's typeText serves as both the query filter and the shuffler key. If
                // fromId returns null, the !! below throws, and the catch absorbs it.
                val newAd = AdvertisementType.fromId(11)
                val adTypeText: String? = newAd?.typeText
                // Perform database operations on the IO dispatcher
                val ads = withContext(Dispatchers.IO) {
                    dataAdapter.openDatabase()
                    val fetchedAds = dataAdapter.getAdvertisements(11, adTypeText!!)
                    dataAdapter.closeDatabase()
                    fetchedAds
                }

                // With no stored ads of this type, there is no banner and no analytics.
                if (ads.isEmpty())
                    return@launch

                // Rest of your code that interacts with Views on the Main thread
                val randomImage = ImageShuffler(this@PostCategoryDetailsActivity)
                    .getRandomImage(ads, adTypeText!!, "0") ?: ads.random()
                // The Bangla name and image are preferred, falling back to the English ones.
                // Without both a name and an image URL, nothing is shown.
                val matchedBngImageName: String? = randomImage.bngName ?: randomImage.engName
                val randomImageUrl: String? = randomImage.banglaImage ?: randomImage.englishImage
                val randomLinkUrl: String? = randomImage.url
                if (matchedBngImageName.isNullOrEmpty() || randomImageUrl.isNullOrEmpty()) {
                    Log.e("ChartFragment", "Image name or URL is missing.")
                    return@launch
                }
                // Fetch company and brand names on the IO dispatcher as well
                val brandNames = withContext(Dispatchers.IO) {
                    dbAdapter.openDatabase()
                    val names = dbAdapter.getCompanyAndGenericName(randomImage.companyId, randomImage.genericId)
                    dbAdapter.closeDatabase()
                    names
                }

                // Load the banner image from internal storage
                val isLoaded = loadPhotoFromInternalStorage(
                    this@PostCategoryDetailsActivity,
                    matchedBngImageName,
                    binding.ivTemplateBanner,
                    randomImageUrl
                )
                // loadPhotoFromInternalStorage reports whether the image was set on the banner.
                // Only then is the ad shown and counted as viewed.
                if (isLoaded) {
                    binding.ivTemplateBanner.visibility = View.VISIBLE
                    binding.myTemplate.visibility = View.GONE
                    // The display name drops everything from the first digit onward and turns
                    // underscores into spaces. For example, heart_care2_banner becomes "heart
                    // care", and heart_care_2 becomes "heart care " with a trailing space.
                    val showName =
                        matchedBngImageName.replace(Regex("\\d+.*$"), "").replace("_", " ")
                    // Log ad view on the Main thread
                    val type = randomImage.typeText ?: "N/A"
                    val companyName = brandNames?.first ?: "N/A"
                    val productName = brandNames?.second ?: "N/A"
                    val campaignName = randomImage.campaign
                    AnalyticsLogger.logAdView(
                        showName,
                        type,
                        companyName,
                        productName,
                        campaignName
                    )
                    // Set on-click listener on the Main thread
                    binding.ivTemplateBanner.setOnClickListener(
                        SponsoredLinkClickListener(
                            matchedBngImageName,
                            randomLinkUrl,
                            randomImage,
                            brandNames,
                            this@PostCategoryDetailsActivity,
                            7
                        )
                    )
                } else {
                    // The banner is hidden when the stored image could not be loaded.
                    binding.ivTemplateBanner.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
