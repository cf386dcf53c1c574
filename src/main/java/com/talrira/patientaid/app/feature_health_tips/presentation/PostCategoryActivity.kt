package com.talrira.patientaid.app.feature_health_tips.presentation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsLogger
import app.ui.ads.ResultHandler
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.ImageShuffler
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.file.loadPhotoFromInternalStorage
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_calculator.SponsoredLinkClickListener
import com.talrira.patientaid.app.feature_health_tips.adapter.PostAdapter
import com.talrira.patientaid.app.feature_health_tips.viewmodel.PostViewModel
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityCategoryPostBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import kotlin.jvm.internal.Ref

/**
 * Posts of one health-tips category ("post_category"), paged by [PostViewModel]. "form" names the
 * screen that opened it (health_tips, directory_fragment, drug_fragment): Back returns there.
 */
@AndroidEntryPoint
class PostCategoryActivity : Hilt_PostCategoryActivity() {

    val viewModel: PostViewModel by viewModels()

    lateinit var binding: ActivityCategoryPostBinding
    lateinit var prefManager: PrefManager
    lateinit var postAdapter: PostAdapter
    lateinit var dataAdapter: DataAdapter
    lateinit var dbAdapter: DatabaseAdapter

    @JvmField
    var postCategory: String? = null
    @JvmField
    var form: String? = null
    var sourceActivity: String? = null
    var tipsName: String? = null

    /** True while a next page is being fetched, so the scroll listener asks only once. */
    var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseAdapter(this)

        // A pa://ht push names its category as searchKey.
        postCategory = intent.getStringExtra("post_category") ?: intent.getStringExtra("searchKey")
        // Defaults to "Notify" when the extra is absent.
        tipsName = if (intent.hasExtra("tipsName")) intent.getStringExtra("tipsName") else "Notify"
        sourceActivity = intent.getStringExtra("activity")
        if (intent.hasExtra("form")) form = intent.getStringExtra("form")

        binding.titleTool.text = if (prefManager.togg) {
            "$tipsName | ${getString(R.string.app_name)}"
        } else {
            "$tipsName | ${getString(R.string.patient_aid_bangla)}"
        }
        com.talrira.patientaid.activities.utils.AppUtils.setupToolbarWithTitle(this, binding.toolbar, "")
        AnalyticsLogger.logNotificationOpened(intent)

        postAdapter = PostAdapter(this, tipsName!!, lifecycleScope)
        binding.recyclerViewHome.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewHome.adapter = postAdapter

        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, binding.toolbar)
            binding.swipeRefreshLayoutHome.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.recyclerViewHome.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.view.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.lytNoItemHome.root.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.lytFailedHome.root.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            binding.layoutBg.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }

        // When offline, the failed layout is shown and nothing is requested.
        if (NetworkCheckUtils.isConnect(this)) {
            if (postCategory != null) {
                loadCategoryPosts(postCategory!!)
            } else {
                returnToSource()
            }
        } else {
            showPostState(true, false)
        }
        binding.swipeRefreshLayoutHome.setOnRefreshListener(PostRefreshListener(this, 0))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnToSource()
            }
        })
        showNativeAd()
    }

    /**
     * Health tips reopens the tips screen; every other source goes back to the main screen.
     */
    private fun returnToSource() {
        if (form != null && form!!.contains("health_tips")) {
            val tipsIntent = Intent(this, PostHealthTipsActivity::class.java)
            tipsIntent.putExtra("last", true)
            tipsIntent.putExtra("activity", "1")
            startActivity(tipsIntent)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    /**
     * Starts collecting the view model's flows and asks for the first page of [category].
     */
    fun loadCategoryPosts(category: String) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.postsFlow.collect(PostCategoryCollector(this@PostCategoryActivity, 0)) }
                launch { viewModel.isLoadingMoreFlow.collect(PostCategoryCollector(this@PostCategoryActivity, 1)) }
                launch { viewModel.errorFlow.collect(PostCategoryCollector(this@PostCategoryActivity, 2)) }
                launch { viewModel.isLoadingFlow.collect(PostCategoryCollector(this@PostCategoryActivity, 3)) }
            }
        }
        binding.recyclerViewHome.clearOnScrollListeners()
        binding.recyclerViewHome.addOnScrollListener(PostCategoryScrollListener(this, category))
        viewModel.loadPosts(category, true)
    }

    /**
     * failed=false, noItem=false shows the list. false/true shows "No items found". true/true
     * shows the no-item layout with the error text. true/false shows the failed layout with retry.
     */
    fun showPostState(failed: Boolean, noItem: Boolean) {
        setRefreshing(false)
        binding.progress.visibility = View.GONE
        binding.swipeRefreshLayoutHome.visibility = View.VISIBLE
        if (failed) {
            if (noItem) {
                binding.lytNoItemHome.root.visibility = View.VISIBLE
                binding.recyclerViewHome.visibility = View.GONE
                binding.lytFailedHome.root.visibility = View.GONE
                binding.lytNoItemHome.noItemMessage.text = "Something went wrong! Please try again after sometime"
            } else {
                binding.lytFailedHome.root.visibility = View.VISIBLE
                binding.recyclerViewHome.visibility = View.GONE
                binding.lytNoItemHome.root.visibility = View.GONE
            }
            binding.lytFailedHome.failedRetry.setOnClickListener(PostNavigationClickListener(this, 0))
        } else if (noItem) {
            binding.lytNoItemHome.root.visibility = View.VISIBLE
            binding.recyclerViewHome.visibility = View.GONE
            binding.lytFailedHome.root.visibility = View.GONE
            binding.lytNoItemHome.noItemMessage.text = "No items found"
        } else {
            binding.recyclerViewHome.visibility = View.VISIBLE
            binding.lytFailedHome.root.visibility = View.GONE
            binding.lytNoItemHome.root.visibility = View.GONE
        }
    }

    /**
     * Turning the spinner on is posted to the view's queue. Turning it off takes effect at once.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        if (!isRefreshing) {
            binding.swipeRefreshLayoutHome.isRefreshing = false
        } else {
            binding.swipeRefreshLayoutHome.post { binding.swipeRefreshLayoutHome.isRefreshing = true }
        }
    }

    private fun showNativeAd() {
        val template = binding.myTemplate
        val adUnitId = resources.getString(R.string.native_advanced_unit_id)
        if (AdMobUtil.canAdShow(this, prefManager.lastNativeAdShownCPA)) {
            binding.view.visibility = View.VISIBLE
            loadNativeAd(this, template, adUnitId, ResultHandler(5, template, this))
        } else {
            // Only users without premium get the sponsored banner instead.
            if (SubscriptionUtil.isPremiumUserSsl(this) != true) {
                loadHealthTipsBottomImage()
            }
            hideNativeAd()
        }
    }

    fun hideNativeAd() {
        try {
            binding.myTemplate.destroyNativeAd()
            binding.view.visibility = View.GONE
            binding.myTemplate.visibility = View.GONE
        } catch (e: Exception) {
            AppLog.tag("Native")
            AppLog.error("Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }

    /**
     * Shows a sponsored banner of ad type 10 from the local database, if there is one.
     */
    fun loadHealthTipsBottomImage() {
        lifecycleScope.launch {
            try {
                val adTypeText = AdvertisementType.fromId(10)?.typeText
                val ads = withContext(Dispatchers.IO) {
                    dataAdapter.openDatabase()
                    val fetched = dataAdapter.getAdvertisements(10, adTypeText!!)
                    dataAdapter.closeDatabase()
                    fetched
                }
                if (ads.isEmpty()) {
                    binding.view.visibility = View.GONE
                    return@launch
                }
                val ad = ImageShuffler(this@PostCategoryActivity).getRandomImage(ads, adTypeText!!, "0") ?: ads.random()
                val imageName = ad.bngName ?: ad.engName
                val imageUrl = ad.banglaImage ?: ad.englishImage
                if (imageName.isNullOrEmpty() || imageUrl.isNullOrEmpty()) {
                    AppLog.tag("CategoryPostActivity")
                    AppLog.error("Image name or URL is missing.")
                    return@launch
                }
                val names = Ref.ObjectRef<Pair<String?, String?>?>()
                names.element = withContext(Dispatchers.IO) {
                    dbAdapter.openDatabase()
                    val result = dbAdapter.getCompanyAndGenericName(ad.companyId, ad.genericId)
                    dbAdapter.closeDatabase()
                    result
                }
                val isLoaded = loadPhotoFromInternalStorage(this@PostCategoryActivity, imageName, binding.ivTemplateBanner, imageUrl)
                if (isLoaded) {
                    // INVISIBLE keeps the placeholder's space under the banner.
                    binding.view.visibility = View.INVISIBLE
                    binding.ivTemplateBanner.visibility = View.VISIBLE
                    AnalyticsLogger.logAdView(
                        imageName.replace(Regex("\\d+.*$"), "").replace("_", " "),
                        ad.typeText ?: "N/A",
                        names.element?.first ?: "N/A",
                        names.element?.second ?: "N/A",
                        ad.campaign
                    )
                    binding.ivTemplateBanner.setOnClickListener(
                        SponsoredLinkClickListener(imageName, ad.url, ad, names, this@PostCategoryActivity, 6)
                    )
                } else {
                    binding.ivTemplateBanner.visibility = View.GONE
                    binding.view.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            returnToSource()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        hideNativeAd()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("HealthTips CategoryPost")
    }
}
