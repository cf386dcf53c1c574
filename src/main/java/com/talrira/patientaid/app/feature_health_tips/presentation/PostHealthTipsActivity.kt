/*
 * Shows health or drug tips as a paged list fed by PostViewModel, with a custom tab strip,
 * swipe-to-refresh and a bottom ad slot. onCreate builds the adapters and tabs and picks a
 * comma-joined category id string from prefManager.togg, then getPostResponse starts
 * lifecycle-bound collectors on the view model's flows and requests the first page.
 * updateViewState switches between the error, empty and content layouts. In the content case it
 * shows either an AdMob native template or, for non-subscribers, a sponsored banner that is read
 * from the local advertisement table, resolved to generic and company names on the IO dispatcher,
 * loaded from internal storage and logged to analytics. binding and prefManager are lateinit, so
 * they must be set in onCreate before addTab, any collector or any ad path runs.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.ImageShuffler

import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import app.ui.ads.ResultHandler
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.file.loadPhotoFromInternalStorage
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.feature_calculator.SponsoredLinkClickListener
import com.talrira.patientaid.app.feature_health_tips.adapter.PostAdapter
import com.talrira.patientaid.app.feature_health_tips.viewmodel.PostViewModel
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityHealthTipsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import occupation.OccupationRepository
import java.io.IOException
import java.util.ArrayList
import kotlin.text.Regex

@AndroidEntryPoint
class PostHealthTipsActivity : Hilt_PostHealthTipsActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes; it is public because ScrollStateCollector reads errorFlow through it.
     */
    val postViewModel: PostViewModel by viewModels()

    var sourceActivity: String? = null
    var isAdLoaded = false
    lateinit var tabView: View
    var adLoader: AdLoader? = null
    /**
     * Destroyed in onPause when non-null.
     */
    var nativeAd: NativeAd? = null
    lateinit var binding: ActivityHealthTipsBinding
    lateinit var dataAdapter: DataAdapter
    lateinit var dbAdapter: DatabaseAdapter
    /**
     * Reset to an empty list at the start of each loadBottomImage call, then replaced by the rows
     * read from the database.
     */
    var advertiseList: ArrayList<Advertise>? = null
    lateinit var prefManager: PrefManager

    var occupation : String? = null
    /**
     * Comma-separated category ids chosen in onCreate and passed to getPostResponse, which also
     * hands them to the scroll listener for later pages.
     */
    var categoryIds: String? = null

    lateinit var postAdapter: PostAdapter

    /**
     * Order matters here: binding must be inflated and prefManager created before addTab runs,
     * because addTab reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHealthTipsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseAdapter(this)
        prefManager = PrefManager(this)

        // The adapter gets lifecycleScope, so any coroutine it starts is cancelled when the
        // activity is destroyed.
        postAdapter = PostAdapter(
            context = this,
            tipsName = "Health tips",
            coroutineScope = lifecycleScope
        )

        binding.recyclerViewHome.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewHome.adapter = postAdapter

        tabView = layoutInflater.inflate(R.layout.tag_custom_layout, null)

        val userOccupation = prefManager.occupation
        occupation = OccupationRepository.getOccupationName(this, userOccupation)


        sourceActivity = intent.getStringExtra("activity")
        // The default follows togg: 8 when it is true and 23 otherwise. These match the two ids
        // passed for the first tab, FoodAndNutrition, below.
        val searchKey = intent.getIntExtra("searchKey", if (prefManager.togg) 8 else 23)
        val tipsName = intent.getStringExtra("tipsName")

        // String ids "1" through "33", used only to build the complement of tipsTabMapping.
        val allCategories = (1..33).map { it.toString() }

        // The nine category ids requested when togg is true. When togg is false, every other id
        // from 1 to 33 is requested instead.
        val tipsTabMapping = listOf("3", "4", "7", "8", "9", "11", "14", "19", "33")

        // Drawing edge to edge means the system bars overlap the layout, so the insets listener on
        // the root view supplies the padding instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.myActivity, InsetsPaddingListener(17))

        // Tabs appear in call order. Each call passes a tag, a category id, Bangla and English
        // string resources, an icon and a second id used by the click listener.
        addTab("FoodAndNutrition", "8", R.string.tab_FoodAndNutrition_bn, R.string.tab_FoodAndNutrition_en, R.drawable.tab_food, "23")
        addTab("ExerciseAndFitness", "4", R.string.tab_ExerciseAndFitness_bn, R.string.tab_ExerciseAndFitness_en, R.drawable.tab_exe, "27")
        addTab("HealthAdvice", "11", R.string.tab_HealthAdvice_bn, R.string.tab_HealthAdvice_en, R.drawable.tab_sign_advice, "31")
        addTab("FirstAid", "7", R.string.tab_FirstAid_bn, R.string.tab_FirstAid_en, R.drawable.t_firstaid, "26")



        // Worked example: with togg true the value is "3,4,7,8,9,11,14,19,33". With togg false it
        // is the other 24 ids, "1,2,5,6,10,12,13,15,16,17,18,20,...,32".
        categoryIds =  if (prefManager.togg) {
            tipsTabMapping.joinToString(",")
        } else {
            allCategories.filterNot { it in tipsTabMapping }.joinToString(",")
        }



        val pageTitle = if (prefManager.togg) {
            "Patient Aid | ${getString(R.string.ui_header_tips)}"
        } else {
            "${getString(R.string.ui_header_appName)} | ${getString(R.string.ui_header_drugInfo)}"
        }
        // Fully qualified because the imported AppUtils is a different class in main.utils.
        com.talrira.patientaid.activities.utils.AppUtils.setupToolbarWithTitle(this,binding.toolbar,pageTitle)
        // A zero-height indicator hides the underline, so selection is shown only through the
        // custom tab views.
        binding.tabLayout.setSelectedTabIndicatorHeight(0)
        AnalyticsLogger.logNotificationOpened(intent)
        // The non-null assertion cannot fail, since categoryIds was assigned just above.
        getPostResponse(categoryIds!!)

        binding.swipeRefreshLayoutHome.setOnRefreshListener(PostRefreshListener(this,2))

        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, binding.toolbar)
            binding.myActivity.setBackgroundColor(ContextCompat.getColor(this, R.color.nightBackground))
            binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.nightcolorPrimary))
            binding.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.nightcolorPrimary))
            binding.rlMid.setBackgroundColor(ContextCompat.getColor(this, R.color.nightcolorPrimary))
            tabView.findViewById<LinearLayout>(R.id.tab_lyt).setBackgroundColor(ContextCompat.getColor(this, R.color.nightBackground))
            tabView.findViewById<ImageView>(R.id.tab_img).setBackgroundResource(R.drawable.rounded_circle_image)
            tabView.findViewById<TextView>(R.id.tab_text).setTextColor(ContextCompat.getColor(this, R.color.nightTextColor))
            binding.toolbar.setTitleTextColor(resources.getColor(R.color.nightsearchBackgroundColor))
        }

        // Back simply finishes the activity. The toolbar home button in onOptionsItemSelected
        // instead starts the main activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * Returns whatever loadPhotoFromInternalStorage reports and turns any exception into false.
     * callForLoadAds uses false to hide the banner and skip the view log.
     */
    private suspend fun loadImage(imageName: String,imageUrl :String): Boolean {
        return try {
            loadPhotoFromInternalStorage(this, imageName, binding.ivTemplateBanner ,imageUrl)
        } catch (e: Exception) {
            AppLog.tag("ChartFragment")
            AppLog.error("Error loading photo from internal storage",e)
            false
        }
    }

    /**
     * Returns null at once when either id is null, and also when the query throws. When the query
     * runs, open and query happen on the IO dispatcher, and the finally block closes the database
     * on IO whether the query succeeded or failed.
     */
    private suspend fun fetchGenericAndCompanyName(companyID: String?, genericID: String?): Pair<String?, String?>? {
        if (companyID == null || genericID == null) return null
        try {
            val result = withContext(Dispatchers.IO) {
                dbAdapter.openDatabase()
                dbAdapter.getCompanyAndGenericName(companyID, genericID)
            }
            return result
        } catch (e: Exception) {
            AppLog.tag("HealthTips")
            AppLog.error("Error fetching generic and company name", e)
        } finally {
            withContext(Dispatchers.IO) {
                dbAdapter.closeDatabase()
            }
        }
        return null
    }


    /**
     * Inflates a fresh tag_custom_layout view for every tab, styles it for dark theme, sets the
     * icon and the label chosen by togg, and attaches it as the custom view of a new tab.
     */
    fun addTab(tag: String, category: String,bn:Int,en:Int,icon:Int,idForPrevLyt :String) {

        // Inflate a separate view for each tab
        val tabView = layoutInflater.inflate(R.layout.tag_custom_layout, null)

        if (prefManager.isDarkThemeEnabled) {
            tabView.findViewById<LinearLayout>(R.id.tab_lyt).setBackgroundColor(ContextCompat.getColor(this, R.color.nightBackground))
            tabView.findViewById<ImageView>(R.id.tab_img).setBackgroundResource(R.drawable.rounded_circle_image)
            tabView.findViewById<TextView>(R.id.tab_text).setTextColor( ContextCompat.getColor(this, R.color.nightTextColor))

        }

        // The listener takes idForPrevLyt before en, an argument order that differs from addTab's
        // own parameter list.
        tabView.findViewById<View>(R.id.tab_lyt).setOnClickListener(
            HealthTipsClickListener(tag,this,category,bn, idForPrevLyt,en)
        )


        // Set icon and text per tab
        (tabView.findViewById<ImageView>(R.id.tab_img)).setBackgroundResource(icon)
        val tabText = tabView.findViewById<TextView>(R.id.tab_text)
        tabText.visibility = View.VISIBLE
        // togg true picks the Bangla resource and false picks the English one, matching the page
        // title choice in onCreate.
        tabText.text = if (prefManager.togg) getString(bn) else getString(en)


        // Setting customView replaces the tab's default text and icon rendering with the inflated
        // layout.
        val tab = binding.tabLayout.newTab()
        tab.customView = tabView
        binding.tabLayout.addTab(tab)

    }




    /**
     * Each call adds another set of flow collectors and another scroll listener, so repeated calls
     * stack them.
     */
    fun getPostResponse(category: String) {
        AppLog.tag("categoryIds")
        AppLog.debug("categoryIds: $category")
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. The four child
            // coroutines are cancelled when it stops and relaunched when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collector for posts
                launch { postViewModel.postsFlow.collect(PostHealthTipsCollector(this@PostHealthTipsActivity, 0)) }

                // Collector for loading more posts
                launch { postViewModel.isLoadingMoreFlow.collect(PostHealthTipsCollector(this@PostHealthTipsActivity, 1)) }

                // Collector for loading state
                launch { postViewModel.isLoadingFlow.collect(PostHealthTipsCollector(this@PostHealthTipsActivity, 3)) }

                // Collector for error state
                launch { postViewModel.errorFlow.collect(PostHealthTipsCollector(this@PostHealthTipsActivity, 2)) }
            }
        }

        // Add scroll listener
        binding.recyclerViewHome.addOnScrollListener(
            PostHealthTipsScrollListener(this, category)
        )
        // Requests the first page for the chosen categories. Later pages come through the scroll
        // listener, which holds the same category string.
        postViewModel.loadPosts(category, true)

    }

    /**
     * Always stops the refresh spinner first, then picks one of three layouts: error, empty, or
     * content plus an ad slot.
     */
    fun updateViewState(isError: Boolean, isEmpty: Boolean) {
        AppLog.tag("PostView")
        AppLog.info("Post: $isError , $isEmpty")
        setRefreshingState(false)

        if (isError) {
            // An error with no items reuses the no-item layout with an error message. An error
            // while items exist shows the failure layout, and the retry listener is attached in
            // both error cases.
            if(isEmpty) {
                binding.progressbar.visibility = View.GONE
                binding.swipeRefreshLayoutHome.visibility = View.VISIBLE
                binding.lytNoItemHome.root.visibility = View.VISIBLE
                binding.recyclerViewHome.visibility = View.GONE
                binding.lytFailedHome.root.visibility = View.GONE
                binding.lytNoItemHome.noItemMessage.text =  "Something went wrong! Please try again after sometime"

            }else{
                binding.swipeRefreshLayoutHome.visibility = View.VISIBLE
                binding.progressbar.visibility = View.GONE
                binding.lytFailedHome.root.visibility = View.VISIBLE
                binding.recyclerViewHome.visibility = View.GONE
                binding.lytNoItemHome.root.visibility = View.GONE
            }
            binding.lytFailedHome.failedRetry.setOnClickListener(PostNavigationClickListener(this, 2))
        }
        else if (isEmpty) {
            binding.progressbar.visibility = View.GONE
            binding.lytNoItemHome.root.visibility = View.VISIBLE
            binding.recyclerViewHome.visibility = View.GONE
            binding.lytFailedHome.root.visibility = View.GONE
            binding.swipeRefreshLayoutHome.visibility = View.VISIBLE
            binding.lytNoItemHome.noItemMessage.text = "No items found"
        }

        else {

            // Load template ad from AdMob
            val currentTime = prefManager.lastNativeAdShownHT
            val getAdUnitTemplate = getString(R.string.admob_template_adUnitHealthTips)
            val template = findViewById<TemplateView>(R.id.my_template)
            // If an AdMob ad is allowed, the template is loaded. Otherwise non-subscribers get the
            // sponsored banner, and subscribers get no ad at all.
            if (AdMobUtil.canAdShow(this, currentTime)) {
                loadNativeAd(this, template, getAdUnitTemplate, ResultHandler(7, template, this))
            }

            // Load custom banner if ad not shown
            else if (!SubscriptionUtil.isSubscribeUser(this)) {
                getToHealthTipsBottomImage()
                // Destroy native ad if not shown
                destroyNativeAd()
            } else {
                // Destroy native ad if not shown
                destroyNativeAd()
            }

            // The list is made visible whichever ad path was taken.
            binding.swipeRefreshLayoutHome.visibility = View.VISIBLE
            binding.progressbar.visibility = View.GONE
            binding.recyclerViewHome.visibility = View.VISIBLE
            binding.lytFailedHome.root.visibility = View.GONE
            binding.lytNoItemHome.root.visibility = View.GONE
        }
    }


    /**
     * Turning the spinner off applies at once. Turning it on is posted to the view's message
     * queue, so it runs after any pending layout of the SwipeRefreshLayout.
     */
    fun setRefreshingState(isRefreshing: Boolean) {
        if (!isRefreshing) {
            binding.swipeRefreshLayoutHome.isRefreshing = isRefreshing
        } else {
            binding.swipeRefreshLayoutHome.post  {
                binding.swipeRefreshLayoutHome.isRefreshing = isRefreshing
            }
        }
    }



    /**
     * Acts only when the my_template view is a NativeAdView; any other type is just logged.
     * Exceptions are logged and swallowed, so calling this from onStop cannot crash the activity.
     */
    fun destroyNativeAd() {
        try {
            val adView = findViewById<View>(R.id.my_template)
            if (adView is NativeAdView) {
                adView.destroy()
                adView.visibility = View.GONE
                AppLog.tag("NativeAd")
                AppLog.debug("Native Ad destroyed and hidden")
            } else {
                AppLog.tag("NativeAd")
                AppLog.debug("AdView is null or not a NativeAdView")
            }
        } catch (e: Exception) {
            AppLog.tag("NativeAd")
            AppLog.error("Exception while destroying Native Ad",e)
        }
    }


    /**
     * Hides the AdMob template first, so the sponsored banner takes the slot, then loads the
     * banner asynchronously in lifecycleScope.
     */
    fun  getToHealthTipsBottomImage() {
        binding.myTemplate.visibility = View.GONE
        lifecycleScope.launch {
            loadBottomImage()
        }
    }

    /**
     * Only IOException is caught here; any other exception propagates to the launching coroutine.
     * The finally block still closes the advertisement database.
     */
    private suspend fun loadBottomImage() {
        try {
            advertiseList = ArrayList()
            val typeId = 10
            val type = AdvertisementType.fromId(typeId)

            val scrName = type?.typeText
            dataAdapter.openDatabase()
            val advertises: ArrayList<Advertise> = dataAdapter.getAdvertisements(typeId, scrName!!)

            advertiseList = advertises
            // Prefers the ad chosen by ImageShuffler and falls back to a uniformly random entry
            // when the shuffler returns null.
            if (!advertiseList.isNullOrEmpty()) {
                val imageShuffler = ImageShuffler(this)
                val randomAd = imageShuffler.getRandomImage(advertiseList!!, scrName, "0")
                if (randomAd != null) {
                    callForLoadAds(randomAd)
                } else {
                    val ad: Advertise = advertiseList!!.random()
                    callForLoadAds(ad)
                }
            }
        }catch (i: IOException) {
            i.printStackTrace()
        }finally {
            dataAdapter.closeDatabase()
        }
    }

    /**
     * The Bangla name and image are used when they are non-null, and the English ones otherwise.
     * Because the Elvis operator falls back only on null, an empty Bangla name gives an empty
     * imageName, which ends the coroutine at the check below.
     */
    private fun callForLoadAds(advertise: Advertise) {
        lifecycleScope.launch {
            val imageName = advertise.bngName ?: advertise.engName
            val imageUrl = advertise.banglaImage ?: advertise.englishImage
            val adsUrl = advertise.url

            if (imageName.isNullOrEmpty() || imageUrl.isNullOrEmpty()) {
                AppLog.tag("ChartFragment")
                AppLog.info("Image name or URL is missing.")
                return@launch
            }

            // The names are used only for logging, the analytics event and the click listener. A
            // null result is logged and the ad is still shown.
            val genericAndCompanyName =
                fetchGenericAndCompanyName(advertise.companyId, advertise.genericId)
            genericAndCompanyName?.let { (generic, company) ->
                AppLog.tag("HealthTips")
                AppLog.debug("Generic Name: $generic, Company Name: $company")
            } ?: run {
                AppLog.tag("HealthTips")
                AppLog.debug("No data found for genericID: ${advertise.genericId} and companyID: ${advertise.companyId}")
            }

            val isImageLoaded = loadImage(imageName, imageUrl)
            // A failed load hides the banner rather than leaving an empty image view.
            binding.ivTemplateBanner.visibility = if (!isImageLoaded) View.GONE else View.VISIBLE
            if (isImageLoaded) {
                val adType: String? = advertise.typeText
                val campaign : String? = advertise.campaign
                // The regex drops everything from the first digit to the end, then underscores
                // become spaces. For example, "sample_banner3_v2.jpg" becomes "sample_banner" and
                // then "sample banner".
                val imageLog = imageName.replace(Regex("\\d+.*\$"), "").replace("_", " ")
                val genericName = genericAndCompanyName?.first ?: "N/A"
                val companyName = genericAndCompanyName?.second ?: "N/A"
                AnalyticsLogger.logAdView(imageLog, adType ?: "N/A", genericName, companyName, campaign)
            }
            // The click listener is attached even when the image failed to load, though the view
            // is hidden in that case.
            binding.ivTemplateBanner.setOnClickListener(
                SponsoredLinkClickListener(imageName, adsUrl, advertise, genericAndCompanyName, this@PostHealthTipsActivity, 8)
            )
        }
    }

    /**
     * The toolbar home button opens the main activity on the drugs navigation item instead of only
     * finishing this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            AppUtils.startMainActivityWithDefaults(this, R.id.navigation_drugs,null,true, 2)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The native ad is destroyed before super.onPause runs.
     */
    override fun onPause() {
        nativeAd?.let {
            AppLog.tag("NativeAd")
            AppLog.debug("Native Ad will be destroyed")
            it.destroy()
        } ?: run {
            AppLog.tag("NativeAd")
            AppLog.debug("Native Ad already destroyed or null")
        }
        super.onPause()
    }

    /**
     * The template view is destroyed and hidden every time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    /**
     * A screen view is logged on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        val screenName = "HealthTips Home"
        AnalyticsLogger.logScreenView(screenName)
    }

}
