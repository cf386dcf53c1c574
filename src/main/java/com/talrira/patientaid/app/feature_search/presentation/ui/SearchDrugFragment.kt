/*
 * Runs the drug search screen. It inflates the binding, styles it for dark theme, and picks
 * English or Bengali texts by prefManager.togg. It then starts coroutines on the view lifecycle
 * that run collectors built around this fragment for tab state, add-drug events and search
 * results. Results come back into submitDrugList, which fills the list with either brand or
 * generic rows depending on isBrandMode, and updateResultVisibility then chooses between the list,
 * the no-result panel and the add-medicine row. binding is set in onCreateView and cleared in
 * onDestroyView, so every binding!! call needs a live view.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsLogger
import app.ui.list.DrugListAdapter
import app.ui.list.GenericListAdapter
import app.drug.model.GenericModel
import app.drug.model.DrugModel
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLogger
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.AddMissingDrugDialog
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugViewModel
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.SearchDrugActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import occupation.OccupationRepository
import timber.log.Timber

/**
 * Hilt injects prefManager, nativeAdManager and adsAnalyticsLogger when the fragment attaches, so
 * they are ready by onCreateView.
 */
@AndroidEntryPoint
class SearchDrugFragment : Hilt_SearchDrugFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Non-null only from onCreateView until the end of onDestroyView; callbacks that may arrive
     * later use binding?. instead of binding!!.
     */
    var binding: SearchDrugActivityBinding? = null
    val searchViewModel: SearchDrugViewModel by viewModels()
    val sponsoredViewModel: SponsoredViewModel by viewModels()
    val historyViewModel: SearchDrugHistoryViewModel by viewModels()
    @Inject
    lateinit var prefManager: PrefManager
    @Inject
    lateinit var nativeAdManager: NativeAdManager
    @Inject
    lateinit var adsAnalyticsLogger: AdsAnalyticsLogger
    /**
     * Null until the typed text is tracked; updateSearchIcon receives "" in its place and
     * updateNoResultText treats null and empty alike.
     */
    var searchQuery: String? = null
    var tabSelectedListener: SearchDrugTabSelectedListener? = null
    /**
     * Starts true, so the brand list is the one shown first; submitDrugList reads it on every
     * call.
     */
    var isBrandMode = true
    /**
     * Assigned on each submitDrugList call, so reading it before the first result arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var concatAdapter: ConcatAdapter
    /**
     * Registered in a property initializer so it runs during construction, because activity result
     * registration must happen before the fragment is started.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchRewardCallback(this))

    fun showFallbackImage(reason: String) {
        Timber.tag("SearchDrugActivity").w("Showing fallback image due to: $reason")
        // viewLifecycleOwner throws when there is no view, and an ad failure can arrive after the
        // view is gone, so all three checks come first; the launched block still uses binding?.
        // because it runs later.
        if (isAdded && view != null && binding != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.adContainer?.visibility = View.GONE
                binding?.drugSearchAdsView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any failure, such as requireContext on a detached fragment, is logged rather than thrown,
     * and callback is then never invoked.
     */
    fun showOccupationDialog(callback: (Any?) -> Any?) {
        try {
            val context = requireContext()
            val manager = prefManager
            val remoteJobDialog = AddMissingDrugDialog(context, manager)
            remoteJobDialog.show(callback)
        } catch (e: Exception) {
            Timber.tag("Failed to retrieve occupation name").d(e.toString())
            e.printStackTrace()
        }
    }

    fun updateSearchIcon(query: String?) {
        // For example "para" gives ic_clear, while null or "" gives ic_search; the icon goes in
        // the end slot, which follows layout direction.
        val iconDrawableRes = if (!query.isNullOrEmpty()) R.drawable.ic_clear else R.drawable.ic_search
        val endDrawable = requireContext().getDrawable(iconDrawableRes)
        binding!!.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, endDrawable, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached to container here.
        binding = SearchDrugActivityBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad is released and the listeners detached before binding is nulled, so views kept
        // past this point hold no reference back to this fragment.
        nativeAdManager.releaseNativeAd()
        binding!!.cvHistory.setOnClickListener(null)
        binding!!.addMedicineLayout.setOnClickListener(null)
        binding!!.ivAddMedicine.setOnClickListener(null)
        binding!!.drugSearchAdsView.setOnClickListener(null)
        binding!!.arrowSign.setOnClickListener(null)
        tabSelectedListener?.let { listener ->
            binding!!.selectTab.removeOnTabSelectedListener(listener)
        }
        // Called before binding is cleared; it uses view?.windowToken and does nothing harmful if
        // the token is null.
        hideKeyboard()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("Dir  Drug")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val window = requireActivity()

        // Only the dark theme is styled here; the ad card gets the white page color even in dark
        // mode.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.applyNavigationBarColor(window)
            SystemBarsUtils.applyStatusBarColor(window, window)

            val backgroundColor = context.getColor(R.color.dark_field_background)
            val listBackgroundColor = context.getColor(R.color.dark_page_background)
            val categoryTextColor = context.getColor(R.color.dark_text_accent)
            val adViewBackground = context.getColor(R.color.white_page_background)

            binding!!.appBarLayout.setBackgroundColor(backgroundColor)
            binding!!.cardView.setCardBackgroundColor(adViewBackground)
            binding!!.botLayout.setBackgroundColor(listBackgroundColor)
            binding!!.tvHistory.setTextColor(categoryTextColor)
            binding!!.tvNoResult.setTextColor(categoryTextColor)
            binding!!.arrowSign.background = context.getDrawable(R.drawable.arrow_sign_dark)
        }

        // Any exception while setting the hint and tab labels is printed and setup goes on to the
        // list; getTabAt returning null is skipped by ?..
        try {
            val hintId = if (prefManager.togg) R.string.search_drug_hint_en else R.string.search_drug_hint_bn
            val brandLabel = if (prefManager.togg) "Brand    " else "ব্র্যান্ড         "
            val genericLabel = if (prefManager.togg) "Generic" else "জেনেরিক"

            binding!!.etSearch.setHint(hintId)
            binding!!.selectTab.getTabAt(0)?.setText(brandLabel)
            binding!!.selectTab.getTabAt(1)?.setText(genericLabel)

            // collect never returns while the view lives, so each flow gets its own coroutine or
            // the steps after it would never run.
            viewLifecycleOwner.lifecycleScope.launch {
                updateSearchTabUI()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvDrug.layoutManager = layoutManager
        // Declares that adapter changes do not resize the RecyclerView itself, which each
        // submitDrugList call relies on.
        binding!!.rvDrug.setHasFixedSize(true)
        binding!!.rvDrug.setOnTouchListener(SearchFragmentTouchListener(this, 3))

        tabSelectedListener = SearchDrugTabSelectedListener(this)
        binding!!.selectTab.addOnTabSelectedListener(tabSelectedListener!!)
        binding!!.etSearch.requestFocus()
        // Posting delays showing the keyboard until after the current layout pass, once the
        // focused field is attached to a window.
        binding!!.etSearch.post(ShowKeyboardRunnable(this))
        updateSearchIcon(searchQuery ?: "")
        val etSearch = binding!!.etSearch
        etSearch.setOnTouchListener(
            ClearIconTouchListener(
                etSearch,
                VoiceInputClickHandler(this, 1)
            )
        )
        viewLifecycleOwner.lifecycleScope.launch {
            setupSearchInputListener()
        }

        binding!!.cvHistory.setOnClickListener(SearchDrugClickListener(this, 0))
        binding!!.addMedicineLayout.setOnClickListener(SearchDrugClickListener(this, 1))
        binding!!.ivAddMedicine.setOnClickListener(SearchDrugClickListener(this, 2))
        binding!!.arrowSign.setOnClickListener(SearchDrugClickListener(this, 3))

        // Tied to viewLifecycleOwner, so the callback is removed with the view and never calls
        // navigateBack on a destroyed view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
        viewLifecycleOwner.lifecycleScope.launch {
            observeAddMissingMedicineDrugResult()
        }

        // Premium users get no ad request, and the ad views (container, native template and the
        // fallback image) are hidden, as drug details hides its ad for them.
        if (SubscriptionUtil.checkPremiumUserInviteFriend(requireContext())) {
            binding!!.adContainer.visibility = View.GONE
            binding!!.myTemplate.visibility = View.GONE
            binding!!.drugSearchAdsView.visibility = View.GONE
        } else {
            // The ad unit id and the stored last ad time are read here, on the main thread, before
            // the coroutine starts.
            val tmNativeScreenOne = getString(R.string.tm_native_screen_one)
            val nativeAdLastTime = prefManager.lastAdTimeOnDrugSearch
            // On failure, the ad container is hidden and the drugSearchAdsView image is shown in
            // its place.
            val onAdFailed: (String) -> Unit = { reason -> showFallbackImage(reason) }
            viewLifecycleOwner.lifecycleScope.launch {
                showNativeAdd(tmNativeScreenOne, nativeAdLastTime, onAdFailed)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            onViewCreatedCoroutine()
        }
    }

    // Keeps the selected tab in line with the current search mode.
    private suspend fun updateSearchTabUI() {
        // Suspends for as long as the view scope lives; TabSelectionCollector receives every
        // isEnabled value.
        searchViewModel.isEnabled.collect(TabSelectionCollector(this))
    }

    internal suspend fun setupSearchInputListener() {
        // Keeps searchQuery in step with the typed text so list adapters and the no-result text
        // use the latest query.
        setupSearchInputListenerBlock()
    }

    private suspend fun observeAddMissingMedicineDrugResult() {
        searchViewModel.addDrugState.collect(DrugSearchEventCollector(this))
    }

    private suspend fun showNativeAdd(adUnitId: String, lastAdTime: String, onAdFailed: (String) -> Unit) {
        // Both load callbacks use binding?. because loading can finish after onDestroyView has
        // nulled binding.
        showNativeAddBlock(adUnitId, lastAdTime, object : AdLoadCallback<NativeAd> {
            override fun onAdLoaded(ad: NativeAd) {
                binding?.myTemplate?.setNativeAd(ad)
                binding?.myTemplate?.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: String) {
                onAdFailed(error)
            }

            // Dismissal needs no UI change on this screen.
            override fun onAdDismissed() {
            }
        })
    }

    internal suspend fun onViewCreatedCoroutine() {
        SearchResultsCollector(this).collectSearchResults()
    }

    /**
     * The stored occupation's label, sent with search analytics.
     */
    fun getOccupationName(): String =
        OccupationRepository.getOccupationName(requireContext(), prefManager.occupation)

    fun hideKeyboard() {
        // The safe cast leaves the keyboard alone if the service is unavailable instead of
        // throwing.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun navigateToDrugDetails(brandId: String?) {
        hideKeyboard()
        // A null or empty id never navigates and only shows the toast below.
        if (!brandId.isNullOrEmpty()) {
            try {
                val directions = SearchDrugFragmentDirections.actionSearchDrugFragmentToDrugDetailsFragment(
                    brandId,
                    DrugSource.SEARCH,
                    null
                )
                findNavController().navigate(directions)
            } catch (e: IllegalArgumentException) {
                Timber.tag("SearchDrugActivity").e(e, "Navigation failed to drug details")
                Toast.makeText(requireContext(), "Navigation error. Please try again.", Toast.LENGTH_SHORT).show()
            }
            return
        }
        Toast.makeText(requireContext(), "Required information missing, please try again.", Toast.LENGTH_SHORT).show()
    }

    // Leaves the screen only while this fragment is the current destination.
    fun navigateBack() {
        hideKeyboard()
        val currentEntry = findNavController().currentBackStackEntry
        // Without this check, popBackStack would pop whichever destination is on top, even if this
        // fragment is no longer current.
        if (currentEntry != null && currentEntry.destination.id == R.id.searchDrugFragment) {
            findNavController().popBackStack()
        }
    }

    fun updateResultVisibility(isFoundResult: Boolean) {
        Timber.tag("SearchDrugActivity").d("isFoundResult: $isFoundResult")
        binding!!.rvDrug.visibility = if (isFoundResult) View.VISIBLE else View.GONE
        binding!!.rlNoResult.visibility = if (isFoundResult) View.GONE else View.VISIBLE
        // The add-medicine row shows only with no results and non-blank typed text: for "xyz" with
        // no match it is visible, while for "   " it stays hidden after trimming.
        binding!!.addMedicineLayout.visibility = if (isFoundResult || binding!!.etSearch.text.toString().trim().isEmpty()) View.GONE else View.VISIBLE
    }

    fun updateNoResultText(isFoundResult: Boolean) {
        val isNullOrEmptySearchQuery = searchQuery.isNullOrEmpty()
        val noResultFoundMessageId =
            if (prefManager.togg) {
                // The branches check query emptiness first: for searchQuery "" with isFoundResult
                // false and togg true, the text is search_empty_query_not_found_en.
                if (isNullOrEmptySearchQuery && isFoundResult) R.string.search_empty_query_found_en
                else if (isNullOrEmptySearchQuery && !isFoundResult) R.string.search_empty_query_not_found_en
                else if (isFoundResult) R.string.search_result_found_en
                else R.string.search_result_not_found_en
            } else {
                if (isNullOrEmptySearchQuery && isFoundResult) R.string.search_empty_query_found_bn
                else if (isNullOrEmptySearchQuery && !isFoundResult) R.string.search_empty_query_not_found_bn
                else if (isFoundResult) R.string.search_result_found_bn
                else R.string.search_result_not_found_bn
            }
        updateResultVisibility(false)
        binding!!.tvNoResult.text = resources.getString(noResultFoundMessageId)
        // The add-medicine and history labels follow the same togg language choice as the
        // no-result message.
        binding!!.tvAddMedicine.text = if (prefManager.togg) {
            "Add Missing Medicine"
        } else {
            "নতুন ঔষধ যোগ করুন"
        }
        binding!!.tvHistory.text = if (prefManager.togg) {
            "History"
        } else {
            "ইতিহাস"
        }
    }

    fun submitDrugList(drugs: List<DrugModel>, genericDrugs: List<GenericModel>) {
        // A fresh ConcatAdapter replaces the previous one on each call, so rows from earlier
        // results never mix with new ones.
        concatAdapter = ConcatAdapter()
        if (isBrandMode) {
            if (drugs.isNotEmpty()) {
                val brandListAdapter = DrugListAdapter(
                    searchQuery,
                    drugs,
                    prefManager.isDarkThemeEnabled,
                    SearchDrugResultHandler(this, 2)
                )
                concatAdapter.addAdapter(brandListAdapter)
            }
        } else {
            if (genericDrugs.isNotEmpty()) {
                val genericListAdapter = GenericListAdapter(
                    searchQuery,
                    genericDrugs,
                    prefManager.isDarkThemeEnabled,
                    SearchDrugResultHandler(this, 3)
                )
                concatAdapter.addAdapter(genericListAdapter)
            }
        }
        binding!!.rvDrug.adapter = concatAdapter
        // Only the list of the current mode counts: in brand mode with no drugs and five generics,
        // hasResults is false and the no-result panel is shown.
        val hasResults =
            (isBrandMode && drugs.isNotEmpty()) || (!isBrandMode && genericDrugs.isNotEmpty())
        updateResultVisibility(hasResults)
    }
}
