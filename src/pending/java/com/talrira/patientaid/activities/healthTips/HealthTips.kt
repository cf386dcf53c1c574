/*
 * Shows a list of health-tip posts for a set of category ids that depends on the app language,
 * above a row of custom tab views that each open one category in CategoryPostActivity. onCreate
 * builds the comma-separated id list into categoryIds, then sets up the toolbar, loading
 * animations, tabs and dark colours, and requests posts only when a network is up. The
 * swipe-refresh and retry handlers in the companion object call the same request again after a
 * short delay. Each result goes through showFailedView, which switches between the loading,
 * failed, no-item and list layouts, and only the list case calls placeAd. placeAd either loads a
 * native ad and stores the time it was shown, or falls back to an ad read from the local database,
 * and onStop and onPause release the native ad.
 */
package com.talrira.patientaid.activities.healthTips

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.PostAdapter
import analytics.AnalyticsTracker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import com.talrira.patientaid.api.post.models.PostResponseItem
import com.talrira.patientaid.retrofit.api.WebService
import database.AdItem2
import database.DataAdapter
import database.DatabaseHelper
import helpers.AdSelector
import helpers.ToolbarHelper
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_health_tips.*
import kotlinx.coroutines.launch
import placement.AdPlacement
import policy.NativeAdPolicy
import com.talrira.patientaid.app.core.preferences.PrefManager
import templates.NativeTemplateStyle
import utils.OccupationHelper
import theme.ThemeHelper

class HealthTips : AppCompatActivity() {
    /**
     * Tab root views are inflated in addTabViews and restyled in initDarkTheme, so addTabViews
     * must run first or these lateinit reads throw.
     */
    private lateinit var tabFood: View
    private lateinit var tabFitness: View
    private lateinit var tabDisease: View
    private lateinit var tabFirstAid: View
    private lateinit var tabMotherChild: View
    private lateinit var tabHealthAdvice: View
    private lateinit var tabVaccineList: View
    private lateinit var tabLayout: TabLayout
    /**
     * Replaced by a new adapter every time setListPost runs, so a refresh never reuses the old
     * adapter instance.
     */
    private var postAdapter: PostAdapter? = null
    /**
     * Comma-separated ids written by getAllPostIds in onCreate; getPostResponse calls in onCreate,
     * reloadPosts and retryPosts unwrap it with !!, so it must be set before any of them run.
     */
    private var categoryIds: String? = null
    private var tipsName: String? = null
    /**
     * Raw "activity" extra from the launching intent, forwarded unchanged into every
     * CategoryPostActivity intent that the tab handlers build.
     */
    private var activity: String? = null
    private var categoryID: Int? = null
    /**
     * Assigned in loadNativeAd before the request starts; the forNativeAd callback reads isLoading
     * from this same instance.
     */
    private lateinit var adLoader: AdLoader
    /**
     * Last native ad delivered by loadNativeAd; onPause destroys it, and the reference is kept
     * afterwards.
     */
    private var nAd: NativeAd? = null
    /**
     * Filled in destroyNativeAd by looking up R.id.my_template, the same template view that
     * showNativeAdd passes to loadNativeAd.
     */
    private var adView: TemplateView? = null
    /**
     * Label resolved from the stored occupation id; every tab click sends it as the parameter of
     * its analytics event.
     */
    private lateinit var occupation: String
    private lateinit var toolbar: Toolbar

    /**
     * Database adapter for the fallback ads; getToHealthTipsBottomImage opens it before each query
     * and closes it in a finally block.
     */
    private lateinit var dataAdapter: DataAdapter
    private lateinit var dbAdapter: DatabaseHelper

    /**
     * Ads read for the fallback placement; reset to an empty list at the start of every
     * getToHealthTipsBottomImage run.
     */
    private var adsList: ArrayList<AdItem2>? = null


    /**
     * Source of the language flag, the dark-mode flag, the occupation id and the stored time of
     * the last native ad.
     */
    private lateinit var prefManager: PrefManager

    /**
     * Order matters here: prefManager has to exist before the language checks below, and
     * categoryIds has to be set before the first getPostResponse call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_tips)
        toolbar = findViewById(R.id.toolbar)
        tabLayout = findViewById(R.id.tab_layout)
        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseHelper(this)
        prefManager = PrefManager(this)
        occupation = OccupationHelper.getOccupation(this, prefManager.getOccupationId())
        activity = intent.getStringExtra("activity")
        intent.getBooleanExtra("last", true)
        // The defaults 8 and 23 are the same ids that onFoodTabClick sends for English and for the
        // other language.
        categoryID =
            intent.getIntExtra("searchKey",if (prefManager.isEnglish()) 8 else 23)
        tipsName = intent.getStringExtra("tipsName")
        // Builds the strings "1" through "33", so there are 33 candidate ids.
        val allPostId = (1..33).map { it.toString() }.toList()
        val extraPostIds = listOf("3", "4", "7", "8", "9", "11", "14", "19","33")
        // The joined id string is also stored in categoryIds, and that field is what later
        // requests read.
        getAllPostIds(allPostId,extraPostIds)
        // Toolbar title: the localised health-tips label plus a separator and the app name, where
        // only the Bangla branch reads the app name from resources.
        val appname = if(prefManager.isEnglish()){
            resources.getString(R.string.health_tips_english) + " | Patient Aid"
        }else{
            resources.getString(R.string.health_tips_bangla) + " | " + resources.getString(
                R.string.patient_aid_bangla)
        }
        ToolbarHelper.setupToolbar(this, toolbar, appname)
        // Starts the loading animation before any request, so it is already running while the
        // first fetch is in flight.
        loadingView()
        // A zero indicator height hides the underline of the selected tab, which leaves the custom
        // tab views as the only visual cue.
        tabLayout.setSelectedTabIndicatorHeight(0)
        addTabViews()
        AnalyticsTracker.trackIntent(intent)
        // Must come after addTabViews, since it restyles the tab views that addTabViews inflates.
        initDarkTheme()
        // When offline, no request is made and the failed layout is shown at once. The retry
        // button it wires can start a fetch later.
        if (isOnline()) {
            getPostResponse(categoryIds!!)
        } else {
            showFailedView(true, false)
        }
        // Pull-to-refresh goes through the companion handler, which checks connectivity and
        // reloads after a short delay.
        swipe_refresh_layout_home.setOnRefreshListener { onSwipeRefresh(this) }
    }

    // English uses the listed category ids, Bangla uses the remaining ids of 1..33
    private fun getAllPostIds(allPostId: List<String>, extraPostIds: List<String>): String {
        // Keeps the ids of 1..33 that are not in the extra list. With 9 extra ids that leaves 24,
        // starting "1,2,5,6,10,...".
        val filteredPostIds = allPostId.filter { it !in extraPostIds }

        categoryIds = if (prefManager.isEnglish()){
            // For English the result is "3,4,7,8,9,11,14,19,33".
            extraPostIds.joinToString(",")
        }else{
            filteredPostIds.joinToString(",")
        }

        // Returns the same string it just stored in categoryIds, so it is non-null here.
        return categoryIds!!
    }

    
    /**
     * Each tab inflates the same layout, wires its R.id.btn child to a companion click handler,
     * and sets an icon and a language-specific label. The TabLayout receives tabs in the order
     * food, fitness, health advice, first aid, each through newTab with the inflated view as its
     * custom view.
     */
    private fun addTabViews() {
        // Inflated with no parent; the tab that later hosts the view supplies its layout
        // parameters.
        tabFood = layoutInflater.inflate(R.layout.tips_tab_image_size, null)
        // The click listener sits on the inner btn view, not on the TabLayout tab, so tab
        // selection events do not trigger navigation.
        tabFood.findViewById<View>(R.id.btn).setOnClickListener { onFoodTabClick(this, it) }
        tabFood.findViewById<ImageView>(R.id.image)
            .setBackgroundResource(R.drawable.food_nutrition)
        val tabFoodText = tabFood.findViewById<TextView>(R.id.text)
        tabFoodText.visibility = View.VISIBLE
        if (prefManager.isEnglish()) {
            tabFoodText.text = resources.getString(R.string.food_and_nutrition_english)
        } else {
            tabFoodText.text = resources.getString(R.string.food_and_nutrition_bangla)
        }
        // The order of the addTab calls sets the left-to-right order of the tabs.
        val tabFoodView = tabLayout.newTab()
        tabFoodView.setCustomView(tabFood)
        tabLayout.addTab(tabFoodView)

        tabFitness = layoutInflater.inflate(R.layout.tips_tab_image_size, null)
        tabFitness.findViewById<View>(R.id.btn)
            .setOnClickListener { onExerciseTabClick(this, it) }
        tabFitness.findViewById<ImageView>(R.id.image)
            .setBackgroundResource(R.drawable.exercise_fitness)
        val tabFitnessText = tabFitness.findViewById<TextView>(R.id.text)
        tabFoodText.visibility = View.VISIBLE
        if (prefManager.isEnglish()) {
            tabFitnessText.text = resources.getString(R.string.exercise_and_fitness_english)
        } else {
            tabFitnessText.text = resources.getString(R.string.exercise_and_fitness_bangla)
        }
        val tabFitnessView = tabLayout.newTab()
        tabFitnessView.setCustomView(tabFitness)
        tabLayout.addTab(tabFitnessView)

        tabDisease = layoutInflater.inflate(R.layout.tips_tab_image_size, null)
        tabDisease.findViewById<View>(R.id.btn).setOnClickListener { onDiseaseTabClick(this, it) }
        tabDisease.findViewById<ImageView>(R.id.image)
            .setBackgroundResource(R.drawable.disease_condition)
        val tabDiseaseText = tabDisease.findViewById<TextView>(R.id.text)
        tabFoodText.visibility = View.VISIBLE
        if (prefManager.isEnglish()) {
            tabDiseaseText.text = resources.getString(R.string.disease_and_condition_english)
        } else {
            tabDiseaseText.text = resources.getString(R.string.disease_and_condition_bangla)
        }

        tabHealthAdvice = layoutInflater.inflate(R.layout.tips_tab_image_size, null)
        tabHealthAdvice.findViewById<View>(R.id.btn)
            .setOnClickListener { onHealthAdviceTabClick(this, it) }
        tabHealthAdvice.findViewById<ImageView>(R.id.image)
            .setBackgroundResource(R.drawable.health_advice2)
        val tabHealthAdviceText = tabHealthAdvice.findViewById<TextView>(R.id.text)
        tabFoodText.visibility = View.VISIBLE
        if (prefManager.isEnglish()) {
            tabHealthAdviceText.text = resources.getString(R.string.health_advice_english)
        } else {
            tabHealthAdviceText.text = resources.getString(R.string.health_advice_bangla)
        }
        val tabHealthAdviceView = tabLayout.newTab()
        tabHealthAdviceView.setCustomView(tabHealthAdvice)
        tabLayout.addTab(tabHealthAdviceView)

        tabFirstAid = layoutInflater.inflate(R.layout.tips_tab_image_size, null)
        tabFirstAid.findViewById<View>(R.id.btn)
            .setOnClickListener { onFirstAidTabClick(this, it) }
        tabFirstAid.findViewById<ImageView>(R.id.image)
            .setBackgroundResource(R.drawable.first_aid)
        val tabFirstAidText = tabFirstAid.findViewById<TextView>(R.id.text)
        tabFoodText.visibility = View.VISIBLE
        if (prefManager.isEnglish()) {
            tabFirstAidText.text = resources.getString(R.string.first_aid_english)
        } else {
            tabFirstAidText.text = resources.getString(R.string.first_aid_bangla)
        }
        val tabFirstAidView = tabLayout.newTab()
        tabFirstAidView.setCustomView(tabFirstAid)
        tabLayout.addTab(tabFirstAidView)

        tabMotherChild = layoutInflater.inflate(R.layout.tips_tab_image_size, null)
        // This tab's root view is hidden as soon as it is inflated.
        tabMotherChild.visibility = View.GONE
        tabMotherChild.findViewById<View>(R.id.btn)
            .setOnClickListener { onMotherChildTabClick(this, it) }
        tabMotherChild.findViewById<ImageView>(R.id.image)
            .setBackgroundResource(R.drawable.mother_chield_new)
        val tabMotherChildText = tabMotherChild.findViewById<TextView>(R.id.text)
        tabFoodText.visibility = View.VISIBLE
        if (prefManager.isEnglish()) {
            tabMotherChildText.text =
                resources.getString(R.string.mother_and_child_health_english)
        } else {
            tabMotherChildText.text = resources.getString(R.string.mother_and_child_health_bangla)
        }

        tabVaccineList = layoutInflater.inflate(R.layout.tips_tab_image_size, null)
        tabVaccineList.findViewById<View>(R.id.btn)
            .setOnClickListener { onVaccineTabClick(this, it) }
        tabVaccineList.findViewById<ImageView>(R.id.image)
            .setBackgroundResource(R.drawable.tika_mohila_new)
        val tabVaccineListText = tabVaccineList.findViewById<TextView>(R.id.text)
        tabFoodText.visibility = View.VISIBLE
        if (prefManager.isEnglish()) {
            tabVaccineListText.text = resources.getString(R.string.vaccination_list_english)
        } else {
            tabVaccineListText.text = resources.getString(R.string.vaccination_list_bangla)
        }
    }

    /**
     * Does nothing unless dark mode is on; in light mode the colours and drawables set by the
     * layouts and addTabViews stay as they are.
     */
    private fun initDarkTheme() {
        if (this.prefManager.isDarkMode()) {
            ThemeHelper.setDarkToolbar(
                this,
                this,
                toolbar)
            val relativeLayout = findViewById<RelativeLayout>(R.id.rlMid)
            relativeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<RecyclerView>(R.id.recyclerViewHome).setBackgroundColor(
                ContextCompat.getColor(this, R.color.dark_surface))
            // For each tab, the dark card colour goes on the btn container, a dark variant icon
            // replaces the one set in addTabViews, and the label text colour changes.
            tabFood.findViewById<LinearLayout>(R.id.btn)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            tabFood.findViewById<ImageView>(R.id.image)
                .setBackgroundResource(R.drawable.dark_food_nutrition)
            tabFood.findViewById<TextView>(R.id.text)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))

            tabFitness.findViewById<LinearLayout>(R.id.btn)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            tabFitness.findViewById<ImageView>(R.id.image)
                .setBackgroundResource(R.drawable.dark_exercise_fitness)
            tabFitness.findViewById<TextView>(R.id.text)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))

            tabHealthAdvice.findViewById<LinearLayout>(R.id.btn)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            // The health-advice tab gets the dark food icon here, while addTabViews gave it
            // health_advice2.
            tabHealthAdvice.findViewById<ImageView>(R.id.image)
                .setBackgroundResource(R.drawable.dark_food_nutrition)
            tabHealthAdvice.findViewById<TextView>(R.id.text)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))

            tabFirstAid.findViewById<LinearLayout>(R.id.btn)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            tabFirstAid.findViewById<ImageView>(R.id.image)
                .setBackgroundResource(R.drawable.dark_first_aid)
            tabFirstAid.findViewById<TextView>(R.id.text)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))

            tabMotherChild.findViewById<LinearLayout>(R.id.btn)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            tabMotherChild.findViewById<ImageView>(R.id.image)
                .setBackgroundResource(R.drawable.dark_mother_chield_new)
            tabMotherChild.findViewById<TextView>(R.id.text)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))

            tabVaccineList.findViewById<LinearLayout>(R.id.btn)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            tabVaccineList.findViewById<ImageView>(R.id.image)
                .setBackgroundResource(R.drawable.dark_tika_mohila_new)
            tabVaccineList.findViewById<TextView>(R.id.text)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<View>(R.id.view).setBackgroundColor(
                ContextCompat.getColor(this, R.color.dark_surface))

            toolbar.setTitleTextColor(resources.getColor(R.color.dark_textColor2))

            // The failed and no-item layouts are recoloured as well, so whichever state
            // showFailedView picks later matches the dark surface.
            findViewById<View>(R.id.lyt_failed_home).setBackgroundColor(
                ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<View>(R.id.lyt_no_item_home).setBackgroundColor(
                ContextCompat.getColor(this, R.color.dark_surface))
        }
    }

    /**
     * Three WebViews each load the same GIF from the app assets. Overview mode and wide viewport
     * make the image scale to each view's width.
     */
    private fun loadingView(){
        web_image.settings.javaScriptEnabled = true
        web_image.settings.loadWithOverviewMode = true
        web_image.settings.useWideViewPort = true
        web_image.loadUrl("file:///android_asset/loading_2.gif")
        web_image2.settings.javaScriptEnabled = true
        web_image2.settings.loadWithOverviewMode = true
        web_image2.settings.useWideViewPort = true
        web_image2.loadUrl("file:///android_asset/loading_2.gif")
        web_image3.settings.javaScriptEnabled = true
        web_image3.settings.loadWithOverviewMode = true
        web_image3.settings.useWideViewPort = true
        web_image3.loadUrl("file:///android_asset/loading_2.gif")
    }

    /**
     * Back always starts a fresh MainActivity and finishes this screen, whatever lay below it in
     * the back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Any menu item, the toolbar home button included, takes the same path as back, and then the
     * superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests page 1 with up to 40 posts for the comma-separated category list. A null
     * errorMessage means success, and an empty or null list on success shows the "No items found"
     * state. Every outcome turns the refresh spinner off.
     */
    private fun getPostResponse(category: String) {
        // The callback carries either a list or an error message. It always clears the refresh
        // spinner first, whatever the result.
        WebService.getPosts(category, 1, 40) { postResponses, errorMessage ->
            swipeProgress(false)
            if (errorMessage == null) {
                load_view.visibility = View.GONE
                if (postResponses.isNullOrEmpty()) {
                    showFailedView(false, true)
                } else {
                    showFailedView(false, false)
                    setListPost(postResponses)
                }
                // The first title is only logged. firstOrNull keeps this free of exceptions when
                // the list is empty or null.
                val title = postResponses?.firstOrNull()?.title
                Log.d("Post_Response", "$title")
            } else {
                // A request error uses the no-item layout with the "Something went wrong" text,
                // not the separate failed layout.
                showFailedView(true, true)
            }
        }
    }

    /**
     * Sets up a vertical list and submits the posts through the adapter's differ. PostAdapter gets
     * the fixed label "Health tips".
     */
    private fun setListPost(post: List<PostResponseItem>?) {
        postAdapter = PostAdapter(this, "Health tips")
        recyclerViewHome.layoutManager = LinearLayoutManager(this)
        recyclerViewHome.setHasFixedSize(true)
        recyclerViewHome.adapter = postAdapter
        postAdapter?.differ?.submitList(post)
    }

    /**
     * Cases: (true, true) shows the no-item layout with an error message; (true, false) shows the
     * failed layout; (false, true) shows "No items found"; (false, false) shows the list and
     * starts ad placement. The swipe layout stays visible in every case, so pull-to-refresh works
     * from any state.
     */
    private fun showFailedView(show: Boolean, isNoItem: Boolean) {
        if (show) {
            if (isNoItem) {
                load_view.visibility = View.GONE
                swipe_refresh_layout_home.visibility = View.VISIBLE
                lyt_no_item_home.visibility = View.VISIBLE
                recyclerViewHome.visibility = View.GONE
                lyt_failed_home.visibility = View.GONE
                no_item_message.text = "Something went wrong! Please try again after sometime"
            } else {
                swipe_refresh_layout_home.visibility = View.VISIBLE
                load_view.visibility = View.GONE
                lyt_failed_home.visibility = View.VISIBLE
                recyclerViewHome.visibility = View.GONE
                lyt_no_item_home.visibility = View.GONE
            }
            // The retry listener is wired only in the two error cases, and re-wiring on later
            // failures replaces the earlier listener.
            failed_retry.setOnClickListener { onFailedRetryClick(this, it) }
        } else if (isNoItem) {
            load_view.visibility = View.GONE
            lyt_no_item_home.visibility = View.VISIBLE
            recyclerViewHome.visibility = View.GONE
            lyt_failed_home.visibility = View.GONE
            swipe_refresh_layout_home.visibility = View.VISIBLE
            no_item_message.text = "No items found"
        } else {
            placeAd()
            swipe_refresh_layout_home.visibility = View.VISIBLE
            load_view.visibility = View.GONE
            recyclerViewHome.visibility = View.VISIBLE
            lyt_failed_home.visibility = View.GONE
            lyt_no_item_home.visibility = View.GONE
        }
    }

    /**
     * The only ad entry point used by showFailedView, and it always goes to the native ad path.
     */
    private fun placeAd() {
        showNativeAdd()
    }

    /**
     * The stored value is the formatted time of the last successful native ad, with "" when none
     * is stored. NativeAdPolicy.canShow decides from it whether to try another.
     */
    private fun showNativeAdd() {
        val lastShownTime = prefManager.pref.getString("NATIVE_LAST_SHOWN_HT","")!!
        val nativeAdView = findViewById<TemplateView>(R.id.my_template)
        if (NativeAdPolicy.canShow(this, lastShownTime)) {
            // The R.id.view placeholder shows while the ad loads. On success it becomes INVISIBLE,
            // which keeps its layout space, and on failure destroyNativeAd sets it to GONE.
            findViewById<View>(R.id.view).visibility = View.VISIBLE

            val nativeAdKey = resources.getString(R.string.health_tips_native)
            loadNativeAd(
                this,
                nativeAdView,
                nativeAdKey
            ) { result ->
                if (result) {
                    findViewById<View>(R.id.view).visibility = View.INVISIBLE
                    nativeAdView.visibility = View.VISIBLE
                    Log.d("Native", "Native Ad Shown")
                    // Saved with the pattern "hh:mm aa", a 12-hour time with an AM/PM marker and
                    // no date, for example "03:15 PM". commit writes it synchronously.
                    prefManager.editor.putString(
                        "NATIVE_LAST_SHOWN_HT",
                        SimpleDateFormat("hh:mm aa").format(Calendar.getInstance().time)
                    ).commit()
                } else {
                    // If the native ad fails to load, the database ad is tried and the native
                    // template is removed.
                    getToHealthTipsBottomImage()
                    destroyNativeAd()
                }
            }
        } else {
            // When the policy declines, the database ad is shown only if the subscription flag in
            // this separate preferences file is false or missing. The native template is hidden
            // either way.
            val subscriptionPref = getSharedPreferences("PatientAid", 0)
            if (!subscriptionPref.getBoolean("sslIsSubscribed", false)) {
                getToHealthTipsBottomImage()
            }
            destroyNativeAd()
        }
    }
    /**
     * Destroys the template's native ad view and hides both the template and its placeholder. Any
     * exception is logged and swallowed, so this can run from onStop even when the views are in an
     * unexpected state.
     */
    private fun destroyNativeAd() {
        try {
            adView = findViewById(R.id.my_template)
            if (adView != null) {
                adView!!.nativeAdView.destroy()
                if (findViewById<View?>(R.id.view) != null) {
                    findViewById<View>(R.id.view).visibility = View.GONE
                }
                adView?.visibility = View.GONE
                Log.d("ggwp", "AD View Destroyed")
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }




    /**
     * Inside this function, activity means the Activity parameter, which shadows the String field
     * of the same name. Mobile Ads is initialised on every call, and a new AdLoader for unit id
     * aui replaces the field each time. The callback gets true from onAdLoaded and false from
     * onAdFailedToLoad.
     */
    fun loadNativeAd(activity: Activity, view: TemplateView, aui: String, callback: (isAdLoaded: Boolean) -> Unit) {
        MobileAds.initialize(this)
        adLoader = AdLoader.Builder(this, aui)
            .forNativeAd { nativeAd ->
                nAd = nativeAd
                // With a single loadAd request, isLoading is normally false by the time the ad
                // arrives, so the template is styled and filled here.
                if (!adLoader.isLoading) {
                    val styles = NativeTemplateStyle()
                    view.setStyles(styles)
                    view.setNativeAd(nativeAd)
                    view.visibility = View.VISIBLE
                }

                // Release the ad if the activity is already gone
                if (activity.isDestroyed) {
                    // The ad is still stored in nAd and may already be bound to the template when
                    // this destroy runs.
                    nativeAd.destroy()
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    callback(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback(false)
                }
            })
            .build()
        // A default request with no custom targeting; results come back only through the listeners
        // set above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Hides and destroys the template every time the screen leaves the foreground, so a native ad
     * is never shown again after stop without a new load.
     */
    override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreen("HealthTips Home")
    }

    /**
     * Destroys the last delivered ad before super.onPause. nAd is not cleared, so later pauses
     * call destroy on the same object again.
     */
    override fun onPause() {
        if (nAd != null) {
            Log.d("NativeAd", "Native Ad Will be destroyed")
            nAd!!.destroy()
        } else {
            Log.d("NativeAd", "Native Ad Already Destroyed")
        }
        super.onPause()
    }

    /**
     * Reports true when there is an active network that is connected or connecting. Any exception
     * from the system service is treated as offline.
     */
    private fun isOnline(): Boolean {
        var connected = false
        try {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val nInfo = connectivityManager.activeNetworkInfo
            // isConnectedOrConnecting also covers networks that are still connecting, so a link
            // that is not usable yet counts as online.
            connected = (nInfo != null
                    && (nInfo.isConnected || nInfo.isConnectedOrConnecting))
        } catch (e: Exception) {
            connected = false
        }
        return connected
    }

    /**
     * Turning the spinner off takes effect at once. Turning it on is posted to the layout's
     * message queue, so it starts on a later main-thread pass.
     */
    private fun swipeProgress(show: Boolean) {
        if (!show) {
            swipe_refresh_layout_home.isRefreshing = show
            return
        }
        swipe_refresh_layout_home.post { swipe_refresh_layout_home.isRefreshing = show }
    }

    /**
     * Handlers take the activity as a parameter, so listeners created in the activity can reach
     * its private members and methods.
     */
    companion object {
        /**
         * Logs under the same "MotherAndChildCorner" event as the mother-and-child tab, then opens
         * category 13 or 25 with the mother-and-child label. Like every tab handler here, it sends
         * post_category, activity, tipsName and form, slides to the right and finishes this
         * screen, so back from the category page does not return here.
         */
        private fun onVaccineTabClick(tips: HealthTips, view: View) {
            AnalyticsTracker.logEvent(
                "MotherAndChildCorner",
                tips.occupation)
            if (tips.prefManager.isEnglish()) {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category","13")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.mother_and_child_health_english))
                intent.putExtra("form", "health_tips")
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            } else {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "25")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("form", "health_tips")
                intent.putExtra("tipsName", tips.resources.getString(R.string.mother_and_child_health_bangla))
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            }
        }

        /**
         * Starts the spinner, then reloads after 500 ms when online. Offline, it only stops the
         * spinner and leaves the current layout as it is.
         */
        private fun onSwipeRefresh(tips: HealthTips) {
            tips.swipeProgress(true)
            if (tips.isOnline()) {
                // The delayed reload is posted to the main looper and is not tied to the
                // lifecycle, so it can still run after the activity has finished.
                Handler(Looper.getMainLooper()).postDelayed({ reloadPosts(tips) }, 500L)
            } else {
                tips.swipeProgress(false)
            }
        }

        /**
         * English opens category 8 and the other language opens 23, the same ids onCreate uses as
         * the searchKey defaults.
         */
        private fun onFoodTabClick(tips: HealthTips, view: View) {
            AnalyticsTracker.logEvent(
                "FoodAndNutrition",
                tips.occupation)
            if (tips.prefManager.isEnglish()) {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "8")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("form", "health_tips")
                intent.putExtra("tipsName", tips.resources.getString(R.string.food_and_nutrition_english))
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            } else {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "23")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("form", "health_tips")
                intent.putExtra("tipsName", tips.resources.getString(R.string.food_and_nutrition_bangla))
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            }
        }

        /**
         * Sends category 11 for English or 31 otherwise, with the health-advice label.
         */
        private fun onHealthAdviceTabClick(tips: HealthTips, view: View) {
            AnalyticsTracker.logEvent(
                "HealthAdvice",
                tips.occupation)
            if (tips.prefManager.isEnglish()) {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "11")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.health_advice_english))
                intent.putExtra("form", "health_tips")
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            } else {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "31")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.health_advice_bangla))
                intent.putExtra("form", "health_tips")
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            }
        }

        /**
         * Sends category 7 for English or 26 otherwise, with the first-aid label.
         */
        private fun onFirstAidTabClick(tips: HealthTips, view: View) {
            AnalyticsTracker.logEvent(
                "FirstAid",
                tips.occupation)
            if (tips.prefManager.isEnglish()) {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "7")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.first_aid_english))
                intent.putExtra("form", "health_tips")
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            } else {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "26")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.first_aid_bangla))
                intent.putExtra("form", "health_tips")
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            }
        }

        /**
         * Sends category 14 for English or 28 otherwise, with the mother-and-child label.
         */
        private fun onMotherChildTabClick(tips: HealthTips, view: View) {
            AnalyticsTracker.logEvent(
                "MotherAndChildCorner",
                tips.occupation)
            if (tips.prefManager.isEnglish()) {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "14")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.mother_and_child_health_english))
                intent.putExtra("form", "health_tips")
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            } else {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "28")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("form", "health_tips")
                intent.putExtra("tipsName", tips.resources.getString(R.string.mother_and_child_health_bangla))
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            }
        }

        /**
         * Online, it shows the spinner and refetches after one second. Offline, it shows the
         * failed layout again and re-wires this same listener.
         */
        private fun onFailedRetryClick(tips: HealthTips, view: View) {
            if (tips.isOnline()) {
                tips.swipeProgress(true)
                Handler(Looper.getMainLooper()).postDelayed({ retryPosts(tips) }, 1000L)
            } else {
                tips.showFailedView(true, false)
            }
        }

        /**
         * Sends category 4 for English or 27 otherwise, with the exercise-and-fitness label.
         */
        private fun onExerciseTabClick(tips: HealthTips, view: View) {
            AnalyticsTracker.logEvent(
                "ExerciseAndFitness",
                tips.occupation)
            if (tips.prefManager.isEnglish()) {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "4")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("form", "health_tips")
                intent.putExtra("tipsName", tips.resources.getString(R.string.exercise_and_fitness_english))
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            } else {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "27")
                intent.putExtra("form", "health_tips")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.exercise_and_fitness_bangla))
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            }
        }

        /**
         * Sends category 33 for English or 30 otherwise, with the disease-and-condition label.
         */
        private fun onDiseaseTabClick(tips: HealthTips, view: View) {
            AnalyticsTracker.logEvent(
                "DiseaseAndSymptoms",
                tips.occupation)
            if (tips.prefManager.isEnglish()) {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "33")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.disease_and_condition_english))
                intent.putExtra("form", "health_tips")
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            } else {
                val intent = Intent(tips, CategoryPostActivity::class.java)
                intent.putExtra("post_category", "30")
                intent.putExtra("activity", tips.activity)
                intent.putExtra("tipsName", tips.resources.getString(R.string.disease_and_condition_bangla))
                intent.putExtra("form", "health_tips")
                tips.startActivity(intent)
                tips.overridePendingTransition(R.anim.right_in, R.anim.right_out)
                tips.finish()
            }
        }

        /**
         * Refetches the full id list built in onCreate. It does not depend on which tab was last
         * clicked.
         */
        private fun reloadPosts(tips: HealthTips) {
            tips.getPostResponse(tips.categoryIds!!)
        }

        /**
         * Same request as reloadPosts; it is kept separate so the retry button and swipe refresh
         * have their own entry points.
         */
        private fun retryPosts(tips: HealthTips) {
            tips.getPostResponse(tips.categoryIds!!)
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. It picks
     * the AdPlacement whose typeId is 10, reads that placement's ads from the database, and shows
     * one of them. dataAdapter.close runs in the finally block even after the early return@launch
     * exits.
     */
    private fun getToHealthTipsBottomImage() {
        lifecycleScope.launch {
            try {
                // Cleared before the query, so a failed read never leaves ads from a previous run
                // in place.
                adsList = ArrayList()

                val placements = AdPlacement.values()
                val placement =
                    placements.firstOrNull { item -> item.typeId == 10 }
                val placementKey = placement?.key

                dataAdapter.open()
                adsList =
                    dataAdapter.getAds(10, placementKey!!)
                Log.d("HealthTips", "onCreate: AdLIST Size: $placementKey")
                Log.d("HealthTips", "onCreate: AdLIST Size: ${adsList?.size}")
                Log.d("HealthTips", "onCreate: AdLIST Size: ${adsList.toString()}")

                // With no ads to show, the placeholder view is removed so no empty space is left
                // under the list.
                if (adsList == null) {
                    findViewById<View>(R.id.view).visibility = View.GONE
                    return@launch
                }
                if (adsList!!.size <= 0) {
                    findViewById<View>(R.id.view).visibility = View.GONE
                    return@launch
                }
                // AdSelector picks an item for this placement key with the extra argument "0". If
                // it returns null, a random item from the non-empty list is used instead.
                val bannerAdItem =
                    AdSelector(this@HealthTips)
                        .selectAd(adsList!!, placementKey, "0")
                if (bannerAdItem != null) {
                    Log.d("HealthTips", "onCreate: $bannerAdItem")
                    callForLodeAds(bannerAdItem)
                } else {
                    callForLodeAds(adsList!!.random())
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                dataAdapter.close()
            }
        }
    }

    /**
     * Starts a coroutine that passes the chosen ad and this activity to callForLodeAdsBlock. The
     * try block only covers the launch call, so exceptions thrown inside the coroutine are not
     * caught by it.
     */
    private fun callForLodeAds(adItem: AdItem2) {
        try {
            lifecycleScope.launch {
                callForLodeAdsBlock(adItem, this@HealthTips)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
