/*
 * Shows a searchable list of pharma companies, with banner and native ads around it and styling
 * that follows the user's language and dark-theme preferences. onViewCreated builds the helpers,
 * observes the view model's company state and asks it to load. renderState keeps the loaded list
 * in companies and filters it by the text already typed. On that first Success it attaches a text
 * watcher, so each later keystroke goes through filterCompanies. That method rebuilds the adapter
 * from a case-insensitive prefix match and hands the result to updateNotFoundView, which switches
 * between the list and the not-found panel.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import app.drugs.adapters.CompanyListAdapter
import app.analytics.AnalyticsLogger
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnPreDrawListener
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import com.talrira.patientaid.activities.viewmodels.AdvertisementRepository
import com.talrira.patientaid.activities.viewmodels.AdvertisementViewModel
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.BannerAd
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchCompanyViewModel
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityCompanyActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.drugs.listeners.OnCompanyItemClickListener
import logging.AppLog

@AndroidEntryPoint
class SearchCompanyFragment : Hilt_SearchCompanyFragment(), OnCompanyItemClickListener {

    var searchQuery: String? = null
    var initialQuery: String? = null

    /**
     * Set in onCreateView; every binding!! below assumes the view has been created, while the
     * binding?. calls inside delayed callbacks tolerate its absence.
     */
    var binding: ActivityCompanyActivityBinding? = null


    lateinit var dataAdapter: DataAdapter

    lateinit var dbHelper: DatabaseAdapter

    lateinit var advertisementRepository: AdvertisementRepository

    lateinit var prefManager: PrefManager

    var companyAdapter: CompanyListAdapter? = null
    /**
     * Written only by the text watcher, and only with non-empty text.
     */
    private var lastSearch: String? = null
    /**
     * Holds the coroutine started by the latest updateNotFoundView call, so that call can cancel
     * an earlier one that is still waiting.
     */
    private var notFoundJob: Job? = null
    /**
     * Replaced by a new list on every filter pass rather than cleared in place.
     */
    var filteredCompanies: ArrayList<CompanyInsertData>? = null
    /**
     * Created only for non-premium users, just before the native ad is requested.
     */
    var adListener: CompanyAdLoadCallback? = null

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    /**
     * Guards the pre-draw listener so its work runs once, even though the listener stays attached
     * and is called before every draw.
     */
    var adShown = false
    /**
     * Full list from the last Success state; filterCompanies always searches this, never the
     * previous filtered result.
     */
    var companies: List<CompanyInsertData> = emptyList()
    private val viewModel: SearchCompanyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // container only supplies layout params.
        binding = ActivityCompanyActivityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(binding!!.toolbar)

        // Initialize dependencies
        prefManager = PrefManager(requireContext())
        dataAdapter = DataAdapter(requireContext())
        dbHelper = DatabaseAdapter(requireContext())

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.toolbar)


        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // prefManager.togg picks the language: true gives the English title, false the Bengali
        // one. The same flag picks the search hint below.
        actionBar?.title = if (prefManager.togg) {
            "Patient Aid | Pharma Companies"
        } else {
            "পেশেন্ট এইড | ফার্মা কোম্পানি"
        }

        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        binding!!.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }


        // ViewModel for ads
        advertisementRepository = AdvertisementRepository(dataAdapter, dbHelper)
        // Scoped to this fragment and built through the factory because the repository needs
        // constructor arguments.
        val advertisementViewModel = ViewModelProvider(
            this,
            AdvertisementViewModelFactory(advertisementRepository)
        ).get(AdvertisementViewModel::class.java)

        binding!!.listView.layoutManager = LinearLayoutManager(requireContext())

        binding!!.listView.setOnTouchListener { _, _ ->
            hideKeyboard()
            // Returning false leaves the touch unconsumed, so the list still scrolls while the
            // keyboard is closed.
            false
        }

        // Typeface
        val typeface: Typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/Roboto-Regular.ttf"
        )

        if (prefManager.togg) {
            binding!!.etCompanyName.hint = "Filter by Company"
        } else {
            binding!!.etCompanyName.hint = resources.getString(R.string.searchByCompanyBn)
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // cannot touch an old binding.
        viewModel.companies.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }

        try {
            // Only an exception thrown synchronously by this call reaches the catch; failures
            // reported later arrive as the Error state.
            viewModel.loadCompanies()
        } catch (ex: Exception) {
            AppLog.tag("SearchDrugByOtherBrandActivity")
            AppLog.debug("Failed to load drugs")
        }


        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(requireActivity(),requireContext(), binding!!.toolbar)
            binding!!.aaa.setBackgroundColor(requireContext().getColor(R.color.screen_background))
            binding!!.mainLayout.setBackgroundColor(requireContext().getColor(R.color.main_background))
            binding!!.etCompanyName.background = requireContext().getDrawable(R.drawable.search_tab_dark_background)
            binding!!.adContainer.setBackgroundColor(requireContext().getColor(R.color.main_background))
            binding!!.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        }

        // Runs once, before the first draw
        binding!!.mainLayout.viewTreeObserver.addOnPreDrawListener(object : OnPreDrawListener {
            override fun onPreDraw(): Boolean {

                // Returning true on later frames lets each draw go ahead without repeating the
                // status-bar and analytics work.
                if (adShown) return true
                adShown = true

                if (prefManager.isDarkThemeEnabled) {
                    SystemBarsUtils.setStatusBarColor(requireActivity(), R.color.toolbar_background)
                }
                // onResume logs the same screen name as well.
                AnalyticsLogger.logScreenView("PharmaCompany")



                return true
            }
        })


        // Focusing or clicking the search field hides the native ad template, which frees space
        // for the keyboard and results.
        binding!!.etCompanyName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {

                binding?.myTemplate?.visibility = View.GONE;
            }
        }

        binding!!.etCompanyName.setOnClickListener {
            binding?.myTemplate?.visibility = View.GONE
        }


        // BANNER AD
        BannerAd(
            requireContext(),
            binding!!.adView,
            binding!!.adContainer
        ).loadAd{ success ->
            if(success) {
                // On success the ad and its container are shown 100 ms later; on failure both are
                // hidden in a post with no delay, which still runs after the current message.
                binding?.adView?.postDelayed({
                    // The binding may be gone by the time this runs
                    binding?.adView?.let { adView ->
                        binding?.adContainer?.let { adContainer ->
                            adView.visibility = View.VISIBLE
                            adContainer.visibility = View.VISIBLE
                        }
                    }
                }, 100)
            } else {
                binding?.adView?.postDelayed({
                    binding?.adView?.let { adView ->
                        binding?.adContainer?.let { adContainer ->
                            adView.visibility = View.GONE
                            adContainer.visibility = View.GONE
                        }
                    }
                }, 0)
            }
        }


        // Native ad for non-premium users
        if (!SubscriptionUtil.isPremiumUserSsl(requireContext())) {
            val zoneId = resources.getString(R.string.SUB_ZONE_ID)
            // Passed with the stored last-shown value to the ad manager, which decides from them
            // whether to show the native ad.
            val space = 3L
            val lastAdShown = prefManager.lastCompanyAdShownC;

            // Create the ad loading callback
            adListener = CompanyAdLoadCallback(this)

            nativeAdManager.showNativeAdd(
                zoneId,
                space,
                lastAdShown,
                binding!!.myTemplate,
                adListener!!
            )

        }


    }


    /**
     * Keeps each company whose name starts with search, ignoring case: "sq" matches "Square" and
     * "SQUARE" but not "Desq". An empty search matches every name because it compares zero
     * characters, and a name shorter than the search never matches. A null company_name throws at
     * !!; the catch logs it and leaves the previous adapter in place.
     */
    fun filterCompanies(search: String) {
        try {
            filteredCompanies = ArrayList<CompanyInsertData>()
            for (data in companies) {
                if (data.company_name!!.regionMatches(
                        0,
                        search,
                        0,
                        search.length,
                        true
                    )
                ) {
                    filteredCompanies!!.add(data)
                }
            }


            // A new adapter is built on each call, so every keystroke replaces the list's adapter.
            companyAdapter = CompanyListAdapter(
                requireContext(),
                filteredCompanies!!,
                this
            )

            binding!!.listView.adapter = companyAdapter
            updateNotFoundView(filteredCompanies)
        } catch (e: Exception) {
            AppLog.tag("Company")
            AppLog.error("Error searching companies", e)
            e.printStackTrace()
        }
    }


    /**
     * Uses the fragment's own view window token to close the soft keyboard.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this.view
        inputMethodManager.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )

    }


    /**
     * Runs in the fragment's lifecycleScope and cancels the previous run first. For null or empty
     * input the not-found panel appears at once, and the progress bar and list are hidden after
     * 1000 ms. For non-empty input the panel hides and the list shows at once. Typing a matching
     * query within that second cancels the pending hide, so the later result wins.
     */
    fun updateNotFoundView(cls: List<CompanyInsertData?>?) {
        notFoundJob?.cancel()
        notFoundJob = lifecycleScope.launch {
            if (cls.isNullOrEmpty()) {
                binding!!.llNotFound?.visibility = View.VISIBLE
                delay(1000)
                binding!!.progressBar.visibility = View.GONE
                binding!!.listView.visibility = View.GONE
            } else {
                binding!!.llNotFound?.visibility = View.GONE
                binding!!.listView.visibility = View.VISIBLE
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()

        // Errors here are logged and swallowed so the rest of teardown still runs.
        try {
            binding!!.myTemplate.destroyNativeAd()
            binding!!.myTemplate.visibility = View.GONE
        } catch (e: Exception) {
            AppLog.tag("Native")
            AppLog.error("Exception in destroying Native Ad", e)
            e.printStackTrace()
        }

    }

    /**
     * Loading shows only the progress bar. Success stores the data and filters it by whatever is
     * already in the search field, such as text the system restored with the view. Error hides the
     * progress bar and logs; the list and not-found panel stay hidden as Loading left them.
     */
    private fun renderState(state: SearchState) {
        when (state) {
            is SearchState.Loading -> showLoadingShimmer()
            is SearchState.Success -> {
                hideLoadingShimmer()
                companies = state.data

                filteredCompanies = ArrayList<CompanyInsertData>()
                for (data in companies) {
                    if (data.company_name!!.regionMatches(
                            0,
                            binding?.etCompanyName?.text.toString(),
                            0,
                            binding?.etCompanyName?.text.toString().length,
                            true
                        )
                    ) {
                        filteredCompanies!!.add(data)
                    }
                }

                if (context != null) {
                    companyAdapter = CompanyListAdapter(
                        requireContext(),
                        ArrayList(filteredCompanies),
                        this
                    )
                }

                binding!!.listView.adapter = companyAdapter

                // Attached only here, so text typed before the first successful load filters
                // nothing until then.
                binding?.etCompanyName?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        val text = s.toString()
                        // Empty text restores the full list, and lastSearch keeps its previous
                        // value.
                        if (text.isNullOrEmpty()) {
                            filterCompanies(text)
                            return
                        }
                        lastSearch = text

                        filterCompanies(text)
                    }

                    override fun afterTextChanged(s: Editable?) {}

                })
                // Shows the not-found panel or the list for this first filter pass, using the same
                // delayed-hide rule as typing.
                updateNotFoundView(filteredCompanies)

            }

            is SearchState.Error -> {
                hideLoadingShimmer()
                AppLog.tag("SearchCompanyFragment")
                AppLog.debug("Failed to load companies")
            }

        }


    }

    /**
     * Runs just before a company's drug list is opened: the keyboard is closed.
     */
    fun prepareForNavigation() {
        hideKeyboard()
    }

    /**
     * Hides both the list and the not-found panel so only the progress bar shows while loading.
     */
    private fun showLoadingShimmer() {
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.listView?.visibility = View.GONE
        binding?.llNotFound?.visibility = View.GONE
    }

    /**
     * Leaves the list and not-found panel alone; updateNotFoundView decides which of them becomes
     * visible.
     */
    private fun hideLoadingShimmer() {
        binding?.progressBar?.visibility = View.GONE
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returning from a company's drug list.
        AnalyticsLogger.logScreenView("PharmaCompany")
    }
}
