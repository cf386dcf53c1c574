/*
 * Lists the brands of one generic drug and lets the user narrow them by company name, then opens
 * drug details for a tapped brand. onViewCreated reads the navigation arguments and then sets up
 * the toolbar, the list, the view model observer, the text filter and the ads, in that order. The
 * view model's LiveData fills allDrugs, the unfiltered list that filterDrugs narrows locally on
 * each text change. Ads are skipped for premium users; otherwise a native ad or a sponsored image
 * is loaded, and sponsored results are collected while the view is at least STARTED.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import app.analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import brandname.BrandNameAdapter
import brandname.BrandClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.banner_ad.BannerAdManager
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager
import com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLogger
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core.file.loadBitmapFromInternalStorageOrDownload
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_search.data.models.HistoryGenericEntity
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchOtherBrandViewModel
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.SearchDrugByOtherBrandActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import app.drug.model.DrugModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SearchDrugByOtherBrandFragment : Hilt_SearchDrugByOtherBrandFragment(), BrandClickListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is set to null in
     * onDestroyView.
     */
    private var _binding: SearchDrugByOtherBrandActivityBinding? = null
    /**
     * Throws if read while _binding is null, so any use after onDestroyView, including from late
     * callbacks, crashes.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var prefManager: PrefManager
    @Inject lateinit var bannerAdManager: BannerAdManager
    private val navArgs by navArgs<SearchDrugByOtherBrandFragmentArgs>()

    @Inject
    lateinit var nativeAdManager: NativeAdManager
    private val historyViewModel: SearchDrugHistoryViewModel by viewModels()
    private val searchOtherBrandViewModel: SearchOtherBrandViewModel by viewModels()
    /**
     * The list adapter, created in initViews and cleared in onDestroyView; callers use ?. so
     * filtering after teardown does nothing.
     */
    var adapter: BrandNameAdapter? = null
    @Inject
    lateinit var analyticsLogger: AdsAnalyticsLogger
    private val sponsoredViewModel: SponsoredViewModel by viewModels()

    /**
     * Unfiltered result from the view model and the only source filterDrugs reads; it starts as an
     * empty list, so filtering before data arrives yields an empty result.
     */
    var allDrugs: List<DrugModel>? = null
    private var drugName: String? = null

    /**
     * Taken from the navigation search key; it fills the filter field on entry and is passed on to
     * drug details.
     */
    var companyName: String? = null
    private var genericId: String? = null
    /**
     * Kept in a field so onDestroyView can detach the same watcher instance it added.
     */
    private var searchWatcher: TextWatcher? = null
    companion object {
        const val ZERO = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment manager adds the returned root to
        // the container.
        _binding = SearchDrugByOtherBrandActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Ad release and listener removal run before _binding is nulled, because binding throws
        // once it is null.
        bannerAdManager.releaseBannerAd(binding.adContainer)
        binding.otherBrandRv.adapter = null
        adapter = null
        searchWatcher?.let { binding.etCompanyName.removeTextChangedListener(it) }
        _binding = null
        // Uses view?.windowToken, so a missing view only passes a null token instead of throwing.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        bannerAdManager.pauseBannerAd(binding.adContainer)
    }

    override fun onResume() {
        super.onResume()

        AnalyticsLogger.logScreenView("DrugByGeneric")
        try {
            // A missing name or id returns from onResume without saving history; a missing company
            // name is stored as an empty string.
            val genName = drugName ?: return
            val genId = genericId ?: return
            val compName = companyName ?: ""

            val history = HistoryGenericEntity(
                genName,
                genId,
                compName
            )

            // Runs on every resume, so returning to this screen saves the same generic search
            // entry again.
            historyViewModel.saveGenericSearchHistory(history)
        } catch (e: Exception) {
            Timber.tag("SearchDrugByOtherBrandActivity").e(e, "Error updating UI")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first: the toolbar title needs drugName, the filter field needs
        // companyName, and loading drugs and custom ads needs genericId.
        getBudleArgument()
        initToolbar()
        initViews()
        observeViewModel()
        filterListBySearch()
        prepareAds()

    }

    private fun getBudleArgument() {
        // Read the values passed through the navigation arguments
        companyName = navArgs.searchKey
        genericId = navArgs.genericId
        drugName = navArgs.genericName
        // Set to true on entry; openDrugDetails sets it back to false before leaving.
        prefManager.drugDetailsPopup = true
    }

    private fun initToolbar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarTitle.text = drugName
        // The up arrow finishes the whole hosting activity rather than popping this fragment from
        // the navigation stack.
        binding.toolbar.setNavigationOnClickListener { activity.finish() }
    }

    private fun initViews() {
        adapter = BrandNameAdapter(prefManager, this)
        binding.otherBrandRv.adapter = adapter
        binding.otherBrandRv.layoutManager = LinearLayoutManager(requireContext())
        binding.otherBrandRv.setIndexBarVisibility(true)
        // Returns false so touches are never consumed here and the list still scrolls and handles
        // taps.
        binding.otherBrandRv.setOnTouchListener { _, _ -> false }

        allDrugs = ArrayList()

        if (prefManager.togg) binding.etCompanyName.hint = "Filter by Company"
        else binding.etCompanyName.hint = resources.getString(R.string.hint_search_brand)

        // The text watcher is not attached yet, so this setText does not start filtering.
        companyName?.let { binding.etCompanyName.setText(it) }

        // The dark theme colours are applied in code only when the preference is on; the light
        // look comes from the layout.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(
                requireActivity(),
                requireContext(),
                binding.toolbar
            )
            binding.searchViewLayout.setBackgroundColor(requireContext().getColor(R.color.gray_entireBg))
            binding.etCompanyName.setHintTextColor(requireContext().getColor(R.color.inputLabel_textColor))
            binding.etCompanyName.background = null
            binding.etCompanyName.setTextColor(requireContext().getColor(R.color.primary_text))
            binding.mainLayout.setBackgroundColor(requireContext().getColor(R.color.dark_color_primary_warm))
            binding.etCompanyName.background =
                requireContext().getDrawable(R.drawable.bg_input_dark)
            binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        }
    }

    private fun observeViewModel() {
        searchOtherBrandViewModel.drugLiveData.observe(viewLifecycleOwner) { drugs ->
            allDrugs = drugs
            adapter?.submitList(drugs ?: emptyList())
            updateEmptyState(drugs)
        }
        try {
            // With a null or empty id, nothing is loaded and only a toast is shown, so allDrugs
            // stays the empty list from initViews.
            if (!genericId.isNullOrEmpty()) {
                searchOtherBrandViewModel.getDrugByGenericId(genericId!!)
            } else {
                Toast.makeText(requireContext(), "This generic drug is not available", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Timber.tag("SearchDrugByOtherBrandActivity").d("Failed to load drugs")
        }
    }

    private fun filterListBySearch() {
        searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so each keystroke filters allDrugs again from scratch.
                filterDrugs(s?.toString().orEmpty())
            }
        }
        binding.etCompanyName.addTextChangedListener(searchWatcher)
        // A null or blank key stops here, leaving the watcher attached but applying no initial
        // filter.
        val searchKey = companyName?.takeIf { it.isNotBlank() } ?: return

        // The watcher is already attached, so this setText also calls filterDrugs through
        // afterTextChanged; the cursor is then moved to the end of the text.
        binding.etCompanyName.setText(searchKey)
        binding.etCompanyName.setSelection(searchKey.length)
        filterDrugs(searchKey)
    }

    fun filterDrugs(query: String) {
        try {
            // Trimming and the case-insensitive contains mean "  lab " becomes "lab" and matches
            // "Xyz Lab Ltd"; drugs with a null company_name never match, and an empty query shows
            // the whole list.
            val q = query.trim()
            val filtered =
                if (q.isNotEmpty()) {
                    allDrugs?.filter { it.company_name?.contains(q, true) == true } ?: emptyList()
                } else {
                    allDrugs ?: emptyList()
                }

            // Submitting a new list replaces what the adapter shows, and updateEmptyState then
            // switches between the list and the not-found view.
            adapter?.submitList(filtered)
            updateEmptyState(filtered)
        } catch (e: Exception) {
            Timber.tag("SearchDrugByOtherBrandActivity").e(e, "Error in search filtering")
        }
    }

    private fun showFallbackImage(reason: String) {
        Timber.tag("SearchDrugByOtherBrandActivity").i("Showing fallback image due to: $reason")
        // Premium users get no replacement ad; the ad container is hidden in both branches.
        if (SubscriptionUtil.isPremiumUser(requireContext())) {
            binding.adContainer.visibility = View.GONE
            return
        }
        binding.adContainer.visibility = View.GONE
        // The callback can arrive after the view is gone, so a coroutine is launched only while
        // the fragment is attached and still has a view and binding.
        if (isAdded && view != null && _binding != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Calls loadCustomAd again each time the view lifecycle returns to STARTED, not
                // just once.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadCustomAd()
                }
            }
        }
    }

    private fun prepareAds() {
        val context = requireContext()

        // Check premium first
        if (SubscriptionUtil.isPremiumUser(context)) {
            binding.adContainer.visibility = View.GONE
            binding.drugOtherBrandAdsView.visibility = View.GONE
            return
        }

        // Show ads based on settings
        when {
            // If ads are turned off for this screen, both ad views are hidden and a custom ad is
            // requested instead.
            !prefManager.gadsEnabledOtherBrand -> hideAds()
            // A native ad is shown only when the popup counter is zero; the result comes back
            // through the callback below.
            prefManager.popupAdCount == 0 -> {
                val adUnitId = context.getString(R.string.admob_native_id_001)
                val lastAdTime = prefManager.lastAdTimeOnDrugByOtherBrand
                viewLifecycleOwner.lifecycleScope.launch {
                    nativeAdManager.showNativeAdd(
                        adUnitId,
                        3,
                        lastAdTime,
                        binding.myTemplate,
                        object : AdLoadCallback<NativeAd> {
                            override fun onAdLoaded(ad: NativeAd) {
                                binding.myTemplate.setNativeAd(ad)
                                binding.myTemplate.visibility = View.VISIBLE
                            }

                            override fun onAdFailedToLoad(error: String) {
                                // A failed native ad falls back to a sponsored custom ad through
                                // showFallbackImage.
                                showFallbackImage(error)
                            }

                            override fun onAdDismissed() {
                            }
                        }
                    )
                }
            }
            else -> {
                // Any non-zero count is reset to zero and a custom ad is used this time, so with a
                // count of 2 this visit shows a custom ad and the next visit tries the native ad.
                prefManager.popupAdCount = 0
                hideAds()
            }
        }

        // Collect ads based on lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels unfinished handling of an older state when a newer one
                // arrives, including a pending bitmap load.
                sponsoredViewModel.randomAds.collectLatest { state ->
                    when (state) {
                        is DataState.Loading -> {
                        }

                        is DataState.Success -> {
                            // Only the TOP position is used; if the ad, its name or its image is
                            // missing, the state is ignored and the view's visibility is left
                            // unchanged.
                            val ad = state.result[SponsoredViewModel.AdPosition.TOP]
                            val bngName = ad?.bngName
                            val banglaImage = ad?.banglaImage
                            if (ad != null && bngName != null && banglaImage != null) {
                                val bitmap = loadBitmapFromInternalStorageOrDownload(
                                    requireContext(),
                                    bngName,
                                    banglaImage
                                )
                                // A null bitmap means neither the stored file nor the download
                                // produced an image, so the slot is hidden.
                                if (bitmap != null) {
                                    binding.drugOtherBrandAdsView.visibility = View.VISIBLE
                                    binding.drugOtherBrandAdsView.setImageBitmap(bitmap)
                                    // Looks up the generic and company names for the click log,
                                    // passing empty strings when the ad lacks a company or generic
                                    // id.
                                    sponsoredViewModel.getGenericAndCompanyName(
                                        ad.companyId ?: "", ad.genericId ?: ""
                                    ) { names ->
                                        val genericName = names?.first ?: ""
                                        val companyName = names?.second ?: ""
                                        // Once the names arrive, this listener replaces any
                                        // earlier one and logs the click with them.
                                        binding.drugOtherBrandAdsView.setOnClickListener {
                                            AnalyticsLogger.logAdClick(ad.bngName, ad.typeText, companyName, genericName, ad.campaign)
                                        }
                                    }
                                    // Logs the click with empty company and generic names.
                                    binding.drugOtherBrandAdsView.setOnClickListener {
                                        AnalyticsLogger.logAdClick(bngName, ad.typeText, "", "", ad.campaign)
                                    }

                                } else {
                                    binding.drugOtherBrandAdsView.visibility = View.GONE
                                }
                            }
                        }

                        is DataState.Error -> {
                            Timber.tag("AdError").e("Failed to load ad: ${state.error}")
                            binding.drugOtherBrandAdsView.visibility = View.GONE
                        }

                        is DataState.Empty -> {
                            binding.drugOtherBrandAdsView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onDrugSelected(drug: DrugModel) {
        // Tapping a brand opens details by brand id; a missing id is handled in openDrugDetails.
        openDrugDetails(drug.brand_id)
    }

    private fun hideAds() {
        binding.adContainer.visibility = View.GONE
        binding.drugOtherBrandAdsView.visibility = View.GONE
        // Both ad slots are hidden first; a custom ad is then requested for non-premium users, and
        // its result is shown by the collector in prepareAds.
        if (SubscriptionUtil.isPremiumUser(requireContext()).not()) loadCustomAd()
    }

    private fun loadCustomAd() {
        Timber.tag("SearchDrugByOtherBrandActivity").d("Custom Ads")
        // Nothing is requested if fromId returns null or a type without typeText; the ad is scoped
        // to the current genericId.
        AdvertisementType.fromId(6)?.typeText?.let { typeText ->
            sponsoredViewModel.getRandomAdvertisement(6, typeText, genericId,
                SponsoredViewModel.AdPosition.TOP)
        }
    }

    fun openDrugDetails(brandId: String?) {
        // The flag is cleared even when the brand id is missing and no navigation happens.
        prefManager.drugDetailsPopup = false
        if (!brandId.isNullOrEmpty()) {

            // The keyboard is hidden before navigating so it does not stay open over the details
            // screen.
            hideKeyboard()
            val source = DrugSource.OTHER_BRAND
            // Passes the company name from the navigation arguments, not the text currently typed
            // in the filter field.
            val action = SearchDrugByOtherBrandFragmentDirections
                .actionSearchDrugByOtherBrandToDrugDetails(
                    brandId,
                    source,
                    companyName
                )
            findNavController().navigate(action)

        } else {
            Toast.makeText(
                requireContext(),
                "Required information missing, please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard without any extra conditions.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }
    fun updateEmptyState(list: List<DrugModel>?) {
        // Only a non-null empty list shows the not-found view and hides the progress bar; null or
        // non-empty lists show the list instead.
        if (list != null && list.isEmpty()) {
            binding.notFoundLayout.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.otherBrandRv.visibility = View.GONE
            // The message language follows the same preference that picks the filter field's hint.
            binding.notFoundTxt.text =
                if (prefManager.togg) {
                    "No matching company found"
                } else {
                    "\u0995\u09cb\u09a8\u0993 \u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf"
                }
            return
        }

        // On this path the progress bar's visibility is left as it was.
        binding.notFoundLayout.visibility = View.GONE
        binding.otherBrandRv.visibility = View.VISIBLE
    }

}
